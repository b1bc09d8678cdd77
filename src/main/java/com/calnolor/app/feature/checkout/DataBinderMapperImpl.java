/*
 * Turns a layout resource id plus its root view's tag into a data-binding class for the checkout
 * dialog, and turns binding property ids and tags back into names and resource ids. getDataBinder
 * first maps the resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the view tag before constructing CheckoutPaymentBindingImpl. getLayoutId runs the other way,
 * from tag to resource id. collectDependencies returns an empty list, so no further mappers are
 * consulted from here.
 */
package com.calnolor.app.feature.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.checkout.databinding.CheckoutPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder methods treat 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_DIALOGCHECKOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.feature_checkout.R.layout.dialog_checkout, LAYOUT_DIALOGCHECKOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the dialog_checkout resource id yields 1 and enters the switch; any other id yields
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHECKOUT: {
          // Only this exact tag string is accepted; a view with any other non-null tag makes this
          // throw IllegalArgumentException naming the tag it received.
          if("layout/dialog_checkout_0".equals(tag)) {
            return new CheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views, so a known layout with a tagged first
    // view still returns null; only a null tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag finds no entry, the map returns null, and the method reports 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names such as checkInDate, checkOutDate, nNights and visible sit under two different ids, so
     * lookups go by id only; an id without an entry makes convertBrIdToString return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8192000, "loading");
      sKeys.put(1, "checkInDate");
      sKeys.put(2, "checkOutDate");
      sKeys.put(8192001, "selectedOption");
      sKeys.put(8192002, "discountCodeApplied");
      sKeys.put(8192003, "discountLoading");
      sKeys.put(8192004, "discountCode");
      sKeys.put(8192005, "balanceLoading");
      sKeys.put(8192006, "checkOutDate");
      sKeys.put(8192007, "checkInDate");
      sKeys.put(8192008, "paymentLoading");
      sKeys.put(8192009, "confirmationEnable");
      sKeys.put(8192010, "deductedCredit");
      sKeys.put(3, "nNights");
      sKeys.put(4, "onApply");
      sKeys.put(5, "onClose");
      sKeys.put(8192011, "visible");
      sKeys.put(6, "text");
      sKeys.put(7, "title");
      sKeys.put(8192012, "deductedCreditAmount");
      sKeys.put(8192013, "nNights");
      sKeys.put(8, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_checkout_0", com.zoodroom.app.feature_checkout.R.layout.dialog_checkout);
    }
  }
}
