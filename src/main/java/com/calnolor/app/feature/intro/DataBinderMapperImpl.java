/*
 * Maps the feature's one data-bound layout, fragment_splash, to its binding class for the data
 * binding library. getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds a FragmentSplashBindingImpl.
 * getLayoutId goes the other way, from a tag string to a resource id. convertBrIdToString turns a
 * binding variable id into its name, and collectDependencies reports no other mappers.
 */
package com.calnolor.app.feature.intro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.intro.databinding.FragmentSplashBindingImpl;
import com.zoodroom.app.feature_intro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSPLASH = 1;

  /**
   * Resource ids missing from this table read back as 0 from SparseIntArray.get, and getDataBinder
   * treats 0 as a layout outside this module, which is why the local id starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSPLASH: {
          // Only the exact tag "layout/fragment_splash_0" is accepted; any other non-null tag on
          // this layout throws instead of returning null.
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the method returns null in every case that does
      // not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 8 are shared names and the three larger ids belong to this module; the 12 entries
     * exactly fill the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkInDate");
      sKeys.put(2, "checkOutDate");
      sKeys.put(7995392, "errorMessage");
      sKeys.put(7995393, "loading");
      sKeys.put(3, "nNights");
      sKeys.put(4, "onApply");
      sKeys.put(5, "onClose");
      sKeys.put(6, "text");
      sKeys.put(7, "title");
      sKeys.put(7995394, "versionName");
      sKeys.put(8, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
    }
  }
}
