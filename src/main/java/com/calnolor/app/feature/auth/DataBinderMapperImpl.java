/*
 * Maps layout resource ids and view tags to the binding classes of five auth screens, so the data
 * binding library can build a binding for an inflated view. getDataBinder first turns a layout id
 * into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag
 * against the expected "layout/<name>_0" string before constructing the matching binding.
 * getLayoutId runs the reverse path from a tag string to a layout id, and convertBrIdToString
 * turns binding variable ids into names. All lookups are static tables filled once in static
 * initializers and only read afterwards.
 */
package com.calnolor.app.feature.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.auth.databinding.LoginFragmentBindingImpl;
import com.calnolor.app.feature.auth.databinding.RegisterFragmentBindingImpl;
import com.calnolor.app.feature.auth.databinding.ResetPasswordFragmentBindingImpl;
import com.calnolor.app.feature.auth.databinding.UserValidationFragmentBindingImpl;
import com.calnolor.app.feature.auth.databinding.VerificationCodeBindingImpl;
import com.zoodroom.app.feature_auth.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTREGISTER = 2;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTUSERVALIDATION = 4;

  private static final int LAYOUT_FRAGMENTUSERVERIFICATION = 5;

  /**
   * Sized for five layouts. Each entry here also needs a case in getDataBinder and a tag in
   * LayoutTagLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_validation, LAYOUT_FRAGMENTUSERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_verification, LAYOUT_FRAGMENTUSERVERIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_register looks up to 2, so the register case runs. Any layout id
    // not put above yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of another layout never needs to carry
      // one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // The comparison is exact, so a tag for this layout with a suffix other than _0 is
          // rejected by the exception below rather than bound.
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVALIDATION: {
          if ("layout/fragment_user_validation_0".equals(tag)) {
            return new UserValidationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVERIFICATION: {
          if ("layout/fragment_user_verification_0".equals(tag)) {
            // This layout maps to VerificationCodeBindingImpl, not to a ...FragmentBindingImpl class
            // like the others.
            return new VerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_verification is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a known layout only the first view's
   * tag is checked, throwing when it is missing. Every case that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
   * Reverse of the tag check in getDataBinder: "layout/fragment_login_0" gives
   * R.layout.fragment_login, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an id that is not in BindingIdNames.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BindingIdNames.namesById.get(id);
    return tmpVal;
  }

  /**
   * An empty list means this mapper names no other mappers to consult for layouts or ids it does
   * not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Names for binding variable ids: 12 entries in two ranges, 0 to 8 and 8257536 to 8257538. The
   * id 8257537 that each binding in this package accepts in setVariable is the one named loading
   * here.
   */
  private static class BindingIdNames {
    static final SparseArray<String> namesById = new SparseArray<String>(12);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "checkInDate");
      namesById.put(2, "checkOutDate");
      namesById.put(8257536, "isResendTimerRunning");
      namesById.put(8257537, "loading");
      namesById.put(3, "nNights");
      namesById.put(4, "onApply");
      namesById.put(5, "onClose");
      namesById.put(8257538, "phoneNumber");
      namesById.put(6, "text");
      namesById.put(7, "title");
      namesById.put(8, "visible");
    }
  }

  /**
   * Holds the same five tag strings that getDataBinder compares against, each paired with its
   * layout id. Adding a layout means updating this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch
   * together.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(5);

    static {
      layoutIdsByTag.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIdsByTag.put("layout/fragment_register_0", R.layout.fragment_register);
      layoutIdsByTag.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      layoutIdsByTag.put("layout/fragment_user_validation_0", R.layout.fragment_user_validation);
      layoutIdsByTag.put("layout/fragment_user_verification_0", R.layout.fragment_user_verification);
    }
  }
}
