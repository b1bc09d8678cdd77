/*
 * Maps the profile feature's ten data-bound layouts to their binding classes for the data binding
 * library. getDataBinder turns a layout resource id into a local id from 1 to 10, requires the
 * root view to carry the matching "_0" tag, and builds the binding class for that layout.
 * getLayoutId reverses the tag-to-resource lookup through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. The two tables must agree,
 * since a tag accepted in one case must also be a key in the reverse map.
 */
package com.calnolor.app.feature.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.profile.binding.OrderDetailBindingImpl;
import com.calnolor.app.feature.profile.binding.TransactionsListBindingImpl;
import com.calnolor.app.feature.profile.binding.CreditsBindingImpl;
import com.calnolor.app.feature.profile.binding.FragmentGiftCreditsBindingImpl;
import com.calnolor.app.feature.profile.binding.FragmentOrdersBindingImpl;
import com.calnolor.app.feature.profile.binding.FragmentOrdersPageBindingImpl;
import com.calnolor.app.feature.profile.binding.FragmentProfileBindingImpl;
import com.calnolor.app.feature.profile.binding.FragmentReferralBindingImpl;
import com.calnolor.app.feature.profile.binding.UserInfoBindingImpl;
import com.calnolor.app.feature.profile.binding.ChargeBalanceBindingImpl;
import com.zoodroom.app.feature_profile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_DIALOGCANCELEDIT = 1;

  private static final int LAYOUT_FRAGMENTALLTRANSACTIONS = 2;

  private static final int LAYOUT_FRAGMENTCREDITS = 3;

  private static final int LAYOUT_FRAGMENTGIFTCREDITS = 4;

  private static final int LAYOUT_FRAGMENTORDERS = 5;

  private static final int LAYOUT_FRAGMENTORDERSPAGE = 6;

  private static final int LAYOUT_FRAGMENTPROFILE = 7;

  private static final int LAYOUT_FRAGMENTREFERRAL = 8;

  private static final int LAYOUT_FRAGMENTUSERINFO = 9;

  private static final int LAYOUT_FRAGMENTWALLET = 10;

  /**
   * Capacity 10 matches the ten layouts put below; each layout resource id maps to exactly one
   * local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_edit, LAYOUT_DIALOGCANCELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transactions, LAYOUT_FRAGMENTALLTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credits, LAYOUT_FRAGMENTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_credits, LAYOUT_FRAGMENTGIFTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_page, LAYOUT_FRAGMENTORDERSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other mappers are reported, so only this module's layouts and variable names are resolved
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_orders maps to 5 and reaches the LAYOUT_FRAGMENTORDERS case; an
    // unknown id maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root of a known layout throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCANCELEDIT: {
          // Binding class names do not follow layout names here: dialog_cancel_edit builds
          // OrderDetailBindingImpl, so when renaming either side, find the pairing through this
          // case rather than by file name.
          if ("layout/dialog_cancel_edit_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLTRANSACTIONS: {
          if ("layout/fragment_all_transactions_0".equals(tag)) {
            // fragment_all_transactions pairs with TransactionsListBindingImpl.
            return new TransactionsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITS: {
          // fragment_credits pairs with CreditsBindingImpl.
          if ("layout/fragment_credits_0".equals(tag)) {
            return new CreditsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCREDITS: {
          if ("layout/fragment_gift_credits_0".equals(tag)) {
            return new FragmentGiftCreditsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            // Each case accepts only its layout's "_0" tag; any other tag on a known layout raises
            // IllegalArgumentException naming the layout and the tag received.
            return new FragmentOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSPAGE: {
          if ("layout/fragment_orders_page_0".equals(tag)) {
            return new FragmentOrdersPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRAL: {
          if ("layout/fragment_referral_0".equals(tag)) {
            return new FragmentReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            // fragment_user_info pairs with UserInfoBindingImpl.
            return new UserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            // fragment_wallet pairs with ChargeBalanceBindingImpl.
            return new ChargeBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_wallet_0" yields R.layout.fragment_wallet, while a tag not in the
    // map yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; the method returns null in every
    // case that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Holds 29 names: ids 0 to 8 are shared names and ids 7929856 to 7929875 belong to this
     * module. SparseArray.get returns null for any other id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7929856, "balance");
      sKeys.put(7929857, "canBePartiallyCancelled");
      sKeys.put(1, "checkInDate");
      sKeys.put(2, "checkOutDate");
      sKeys.put(7929858, "currentDate");
      sKeys.put(7929859, "dialogTitle");
      sKeys.put(7929860, "editingReservation");
      sKeys.put(7929861, "emptyState");
      sKeys.put(7929862, "fullCancelling");
      sKeys.put(7929863, "giftBalance");
      sKeys.put(7929864, "isInEditMode");
      sKeys.put(7929865, "loading");
      sKeys.put(7929866, "loadingMore");
      sKeys.put(3, "nNights");
      sKeys.put(7929867, "nightsToCancel");
      sKeys.put(7929868, "normalState");
      sKeys.put(4, "onApply");
      sKeys.put(5, "onClose");
      sKeys.put(7929869, "order");
      sKeys.put(7929870, "paidBalance");
      sKeys.put(7929871, "referralCode");
      sKeys.put(7929872, "referralShareText");
      sKeys.put(7929873, "referralText");
      sKeys.put(7929874, "refundable");
      sKeys.put(6, "text");
      sKeys.put(7, "title");
      sKeys.put(7929875, "user");
      sKeys.put(8, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags that getDataBinder checks; each must stay equal to the string
     * tested in its matching case, or getLayoutId and getDataBinder will disagree about a view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_cancel_edit_0", R.layout.dialog_cancel_edit);
      sKeys.put("layout/fragment_all_transactions_0", R.layout.fragment_all_transactions);
      sKeys.put("layout/fragment_credits_0", R.layout.fragment_credits);
      sKeys.put("layout/fragment_gift_credits_0", R.layout.fragment_gift_credits);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_page_0", R.layout.fragment_orders_page);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
    }
  }
}
