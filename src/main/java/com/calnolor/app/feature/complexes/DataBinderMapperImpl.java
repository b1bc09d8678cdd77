/*
 * Turns layout resource ids and view tags into typed binding objects for this feature's layouts,
 * and turns numeric binding-variable ids into their names. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id, which selects a switch branch in getDataBinder.
 * That branch checks the root view's tag against the expected "layout/<name>_0" string before it
 * constructs the binding. getLayoutId goes the other way, from such a tag back to the layout id,
 * through LayoutTagLookup, so the tag strings in both places must stay identical. All lookup
 * tables are filled once in static initializers and only read afterwards.
 */
package com.calnolor.app.feature.complexes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.complexes.binding.AmenitiesBinding;
import com.calnolor.app.feature.complexes.binding.BottomSheetCheckoutApartmentBindingImpl;
import com.calnolor.app.feature.complexes.binding.ComplexDetailBinding;
import com.calnolor.app.feature.complexes.binding.ComplexesListBindingImpl;
import com.calnolor.app.feature.complexes.binding.FilterFormBindingImpl;
import com.calnolor.app.feature.complexes.binding.FragmentSkuApartmentBinding;
import com.calnolor.app.feature.complexes.binding.MapBinding;
import com.calnolor.app.feature.complexes.binding.OrderSummaryBindingImpl;
import com.calnolor.app.feature.complexes.binding.PolicyBinding;
import com.calnolor.app.feature.complexes.binding.PolicyBindingImpl;
import com.calnolor.app.feature.complexes.binding.PreBookBinding;
import com.calnolor.app.feature.complexes.binding.SortBinding;
import com.zoodroom.app.feature_complexes.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and must stay above zero, because getDataBinder treats a lookup
   * result of 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BOTTOMSHEETCHECKOUTAPARTMENT = 1;

  private static final int LAYOUT_DIALOGAMENITY = 2;

  private static final int LAYOUT_DIALOGCHECKOUTCPLX = 3;

  private static final int LAYOUT_DIALOGFILTERS = 4;

  private static final int LAYOUT_DIALOGFULLMAP = 5;

  private static final int LAYOUT_DIALOGPOLICY = 6;

  private static final int LAYOUT_DIALOGPREBOOK = 7;

  private static final int LAYOUT_DIALOGSORT = 8;

  private static final int LAYOUT_FRAGMENTCOMPLEX = 9;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 10;

  private static final int LAYOUT_FRAGMENTSKUAPARTMENT = 11;

  private static final int LAYOUT_ITEMPOLICY = 12;

  /**
   * Maps each R.layout id of this feature to its local id and is sized for the 12 entries put
   * below. SparseIntArray.get returns 0 for a missing key, and that is how layout ids from
   * elsewhere are recognised and passed over.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Every layout listed here also needs a case in getDataBinder and a tag entry in
    // LayoutTagLookup; without the case, the switch falls through and the layout gets null instead
    // of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_checkout_apartment, LAYOUT_BOTTOMSHEETCHECKOUTAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amenity, LAYOUT_DIALOGAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkout_cplx, LAYOUT_DIALOGCHECKOUTCPLX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filters, LAYOUT_DIALOGFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_map, LAYOUT_DIALOGFULLMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_book, LAYOUT_DIALOGPREBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complex, LAYOUT_FRAGMENTCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sku_apartment, LAYOUT_FRAGMENTSKUAPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy, LAYOUT_ITEMPOLICY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout id is not
   * one of this feature's layouts, throws a RuntimeException when the view has no tag, and throws
   * an IllegalArgumentException when the tag does not match the layout. For example,
   * R.layout.dialog_sort maps to local id 8, so a view tagged "layout/dialog_sort_0" yields a new
   * SortBinding, while any other tag on that view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only after the layout is known to belong here, so untagged views of other
    // layouts still just get null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal with equals against the tag, so a tag that is not a String
      // never matches and ends in the exception.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCHECKOUTAPARTMENT: {
          if ("layout/bottom_sheet_checkout_apartment_0".equals(tag)) {
            return new BottomSheetCheckoutApartmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_checkout_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAMENITY: {
          if ("layout/dialog_amenity_0".equals(tag)) {
            return new AmenitiesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_amenity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKOUTCPLX: {
          if ("layout/dialog_checkout_cplx_0".equals(tag)) {
            return new OrderSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkout_cplx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERS: {
          if ("layout/dialog_filters_0".equals(tag)) {
            return new FilterFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLMAP: {
          if ("layout/dialog_full_map_0".equals(tag)) {
            return new MapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new PolicyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREBOOK: {
          if ("layout/dialog_pre_book_0".equals(tag)) {
            return new PreBookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pre_book is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new SortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLEX: {
          if ("layout/fragment_complex_0".equals(tag)) {
            return new ComplexDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new ComplexesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKUAPARTMENT: {
          if ("layout/fragment_sku_apartment_0".equals(tag)) {
            return new FragmentSkuApartmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sku_apartment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICY: {
          if ("layout/item_policy_0".equals(tag)) {
            return new PolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the layout id registered for a tag, or 0 when the tag is null or unknown; for example
   * "layout/item_policy_0" gives R.layout.item_policy. A null tag is answered before
   * LayoutTagLookup is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The map returns null for a missing key, so the value is checked before unboxing to avoid a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null. For a
   * layout of this feature, the first view must carry a tag or a RuntimeException is thrown. No
   * binding is constructed here, and the method returns null after the check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads. As a nested class it is initialised
   * on first use rather than when the mapper loads, and its keys must match the strings tested in
   * getDataBinder exactly.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);

    static {
      layoutIdsByTag.put("layout/bottom_sheet_checkout_apartment_0", R.layout.bottom_sheet_checkout_apartment);
      layoutIdsByTag.put("layout/dialog_amenity_0", R.layout.dialog_amenity);
      layoutIdsByTag.put("layout/dialog_checkout_cplx_0", R.layout.dialog_checkout_cplx);
      layoutIdsByTag.put("layout/dialog_filters_0", R.layout.dialog_filters);
      layoutIdsByTag.put("layout/dialog_full_map_0", R.layout.dialog_full_map);
      layoutIdsByTag.put("layout/dialog_policy_0", R.layout.dialog_policy);
      layoutIdsByTag.put("layout/dialog_pre_book_0", R.layout.dialog_pre_book);
      layoutIdsByTag.put("layout/dialog_sort_0", R.layout.dialog_sort);
      layoutIdsByTag.put("layout/fragment_complex_0", R.layout.fragment_complex);
      layoutIdsByTag.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      layoutIdsByTag.put("layout/fragment_sku_apartment_0", R.layout.fragment_sku_apartment);
      layoutIdsByTag.put("layout/item_policy_0", R.layout.item_policy);
    }
  }

  /**
   * Table of binding-variable ids and their names, read only by convertBrIdToString and presized
   * for its 59 entries. These ids must agree with the ones the bindings pass to setVariable and
   * notifyPropertyChanged, such as 8126469 for availabilityLoading in
   * BottomSheetCheckoutApartmentBindingImpl.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(59);

    static {
      brNames.put(0, "_all");
      brNames.put(8126464, "address");
      brNames.put(8126465, "albumCounter");
      brNames.put(8126466, "apartment");
      brNames.put(8126467, "apartmentModel");
      brNames.put(8126468, "availability");
      brNames.put(8126469, "availabilityLoading");
      brNames.put(8126470, "availabilityModel");
      brNames.put(1, "checkInDate");
      brNames.put(2, "checkOutDate");
      brNames.put(8126471, "clubPoints");
      brNames.put(8126472, "complexModel");
      brNames.put(8126473, "complexName");
      brNames.put(8126474, "confirmationEnable");
      brNames.put(8126475, "dailyPromotion");
      brNames.put(8126476, "dateString");
      brNames.put(8126477, "destinationName");
      brNames.put(8126478, "discountCodeApplied");
      brNames.put(8126479, "discountCodeErrorMsg");
      brNames.put(8126480, "discountOrderItem");
      brNames.put(8126481, "emptyState");
      brNames.put(8126482, "finalPrice");
      brNames.put(8126483, "forBoys");
      brNames.put(8126484, "guests");
      brNames.put(8126485, "hasBadges");
      brNames.put(8126486, "hasBeds");
      brNames.put(8126487, "hasComplexTypes");
      brNames.put(8126488, "hasFacilities");
      brNames.put(8126489, "hasTags");
      brNames.put(8126490, "initOrderLoading");
      brNames.put(8126491, "isContentLoading");
      brNames.put(8126492, "isDorm");
      brNames.put(8126493, "isRoomAvailable");
      brNames.put(8126494, "loading");
      brNames.put(8126495, "monthly");
      brNames.put(8126496, "monthlyDiscountOrderItem");
      brNames.put(3, "nNights");
      brNames.put(8126497, "normalState");
      brNames.put(4, "onApply");
      brNames.put(5, "onClose");
      brNames.put(8126498, "pageLoaded");
      brNames.put(8126499, "paymentLoading");
      brNames.put(8126500, "perNightPrice");
      brNames.put(8126501, "preBook");
      brNames.put(8126502, "preOrderDiscountItem");
      brNames.put(8126503, "promotionPrice");
      brNames.put(8126504, "rateVisibility");
      brNames.put(8126505, "room");
      brNames.put(8126506, "roomModel");
      brNames.put(8126507, "roomNightOrderItem");
      brNames.put(8126508, "roomTitle");
      brNames.put(6, "text");
      brNames.put(7, "title");
      brNames.put(8126509, "transfereeName");
      brNames.put(8126510, "transfereePhone");
      brNames.put(8126511, "useBalanceOrderItem");
      brNames.put(8126512, "userBalance");
      brNames.put(8126513, "userBalanceVisibility");
      brNames.put(8, "visible");
    }
  }
}
