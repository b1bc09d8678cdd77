/*
 * Tells the data binding library which generated binding class belongs to each of nine layouts in
 * this module, checks the view's tag before building one, and converts between layout tags,
 * resource ids and binding variable names. A layout resource id is first turned into a small
 * internal code through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that code.
 * getLayoutId runs the reverse path from tag to resource id through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup. The lookup tables must list the same layouts and tag
 * strings as the switch, or binding a layout fails or returns null.
 */
package com.calnolor.app.library.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.library.base.databinding.AppBarBindingImpl;
import com.calnolor.app.library.base.databinding.DateEntryBindingImpl;
import com.calnolor.app.library.base.databinding.DateSelectionBinding;
import com.calnolor.app.library.base.databinding.DualTextBindingImpl;
import com.calnolor.app.library.base.databinding.EmptyStateBindingImpl;
import com.calnolor.app.library.base.databinding.EmptyStateLayoutBindingImpl;
import com.calnolor.app.library.base.databinding.EmptyStateViewBindingImpl;
import com.calnolor.app.library.base.databinding.CalendarScreenBindingImpl;
import com.calnolor.app.library.base.databinding.ToolbarWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an id it does not hold, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_APPBAR = 1;
  private static final int LAYOUT_CALENDARHEADER = 2;
  private static final int LAYOUT_DATETEXTINPUT = 3;
  private static final int LAYOUT_DIALOGWEBVIEW = 4;
  private static final int LAYOUT_EDITDATETEXTINPUT = 5;
  private static final int LAYOUT_FRAGMENTCALENDAR = 6;
  private static final int LAYOUT_ORDERSEMPTYSTATE = 7;
  private static final int LAYOUT_SEARCHRESULTEMPTYSTATE = 8;
  private static final int LAYOUT_TRANSACTIONSEMPTYSTATE = 9;
  /**
   * Filled once in the static block below with all nine layouts; the capacity of 9 matches that
   * count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.calendar_header, LAYOUT_CALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.date_text_input, LAYOUT_DATETEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.edit_date_text_input, LAYOUT_EDITDATETEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.orders_empty_state, LAYOUT_ORDERSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.search_result_empty_state, LAYOUT_SEARCHRESULTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zoodroom.app.R.layout.transactions_empty_state, LAYOUT_TRANSACTIONSEMPTYSTATE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, so the method skips straight to returning
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which binding is built; a null tag is rejected with RuntimeException for
      // any of the nine layouts before a case is checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPBAR: {
          // Each case accepts only the exact tag of the layout's _0 variant and throws
          // IllegalArgumentException naming the layout for any other tag. For example a
          // fragment_calendar root tagged layout/fragment_calendar_0 becomes a
          // CalendarScreenBindingImpl, the binding DatePickerDialog inflates.
          if ("layout/appbar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARHEADER: {
          if ("layout/calendar_header_0".equals(tag)) {
            return new DualTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETEXTINPUT: {
          if ("layout/date_text_input_0".equals(tag)) {
            return new DateEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new ToolbarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDATETEXTINPUT: {
          if ("layout/edit_date_text_input_0".equals(tag)) {
            return new DateSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_date_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new CalendarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSEMPTYSTATE: {
          if ("layout/orders_empty_state_0".equals(tag)) {
            return new EmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTEMPTYSTATE: {
          if ("layout/search_result_empty_state_0".equals(tag)) {
            return new EmptyStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSEMPTYSTATE: {
          if ("layout/transactions_empty_state_0".equals(tag)) {
            return new EmptyStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_empty_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-view case, so after the tag check every id falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag to its resource id; a null tag or a tag not in
   * InnerLayoutIdLookup yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 map to binding variable names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists one dependency, the data binding base adapters mapper, so its bindings are consulted
    // along with these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Binding variable ids in their fixed order; id 0 is the _all entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkInDate");
      sKeys.put(2, "checkOutDate");
      sKeys.put(3, "nNights");
      sKeys.put(4, "onApply");
      sKeys.put(5, "onClose");
      sKeys.put(6, "text");
      sKeys.put(7, "title");
      sKeys.put(8, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, and values the same layout ids as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/appbar_0", com.zoodroom.app.R.layout.appbar);
      sKeys.put("layout/calendar_header_0", com.zoodroom.app.R.layout.calendar_header);
      sKeys.put("layout/date_text_input_0", com.zoodroom.app.R.layout.date_text_input);
      sKeys.put("layout/dialog_web_view_0", com.zoodroom.app.R.layout.dialog_web_view);
      sKeys.put("layout/edit_date_text_input_0", com.zoodroom.app.R.layout.edit_date_text_input);
      sKeys.put("layout/fragment_calendar_0", com.zoodroom.app.R.layout.fragment_calendar);
      sKeys.put("layout/orders_empty_state_0", com.zoodroom.app.R.layout.orders_empty_state);
      sKeys.put("layout/search_result_empty_state_0", com.zoodroom.app.R.layout.search_result_empty_state);
      sKeys.put("layout/transactions_empty_state_0", com.zoodroom.app.R.layout.transactions_empty_state);
    }
  }
}
