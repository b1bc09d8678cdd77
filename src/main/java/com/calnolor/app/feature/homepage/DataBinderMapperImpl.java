/*
 * Routes this module's four fragment layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local number from 1 to 4, checks the root view's tag against the
 * expected tag string and constructs the matching binding. getLayoutId does the reverse lookup
 * from tag to layout id, and convertBrIdToString turns BR variable ids into names. All three
 * lookups read static tables filled once in static initializers.
 */
package com.calnolor.app.feature.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.homepage.binding.AboutUsBindingImpl;
import com.calnolor.app.feature.homepage.binding.DestinationSearchBindingImpl;
import com.calnolor.app.feature.homepage.binding.HomepageFormBindingImpl;
import com.calnolor.app.feature.homepage.binding.WebViewBindingImpl;
import com.zoodroom.app.feature_homepage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local number from 1 to 4. SparseIntArray.get returns 0 for an
     * absent key, which getDataBinder treats as a layout it does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    private static final int LAYOUT_FRAGMENTABOUTUS = 1;
    private static final int LAYOUT_FRAGMENTDESTINATIONSEARCH = 2;
    private static final int LAYOUT_FRAGMENTHOMEPAGE = 3;
    private static final int LAYOUT_FRAGMENTLINKS = 4;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // No other mappers are chained behind this one.
        return new ArrayList<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_homepage gives 3, so a view tagged
        // "layout/fragment_homepage_0" yields a HomepageFormBindingImpl. An unknown layout id
        // gives 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so this fails instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly. A tag from another layout throws
                    // IllegalArgumentException naming the received tag.
                    if ("layout/fragment_about_us_0".equals(tag)) {
                        return new AboutUsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_destination_search_0".equals(tag)) {
                        return new DestinationSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_destination_search is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_homepage_0".equals(tag)) {
                        return new HomepageFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_links_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root variant never builds a binding. It returns null for a null or empty
        // array, an unknown layout or a tagged first view, and throws only for a known layout
        // whose first view is untagged.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unrecognised tag yields 0, the same "no layout" answer that getDataBinder's
        // lookup uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for an id not in the table, because SparseArray.get without a default gives
        // null.
        return BrIdLookup.brIdNames.get(id);
    }

    static {
        // These four keys must stay in step with the tag strings in getDataBinder's switch and in
        // LayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destination_search, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_links, 4);
    }

    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

        static {
            layoutIdsByTag.put("layout/fragment_about_us_0", Integer.valueOf(R.layout.fragment_about_us));
            layoutIdsByTag.put("layout/fragment_destination_search_0", Integer.valueOf(R.layout.fragment_destination_search));
            layoutIdsByTag.put("layout/fragment_homepage_0", Integer.valueOf(R.layout.fragment_homepage));
            layoutIdsByTag.put("layout/fragment_links_0", Integer.valueOf(R.layout.fragment_links));
        }
    }

    private static class BrIdLookup {
        /**
         * Holds ids 0 to 8 and 8060928 to 8060936, eighteen in all. For example, 8060935 is
         * "loading", the id that DestinationSearchBindingImpl.setVariable accepts.
         */
        static final SparseArray<String> brIdNames = new SparseArray<>(18);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "checkInDate");
            brIdNames.put(2, "checkOutDate");
            brIdNames.put(3, "nNights");
            brIdNames.put(4, "onApply");
            brIdNames.put(5, "onClose");
            brIdNames.put(6, "text");
            brIdNames.put(7, "title");
            brIdNames.put(8, "visible");
            brIdNames.put(8060928, "clubPoints");
            brIdNames.put(8060929, "forBoys");
            brIdNames.put(8060930, "isApartmentSelected");
            brIdNames.put(8060931, "isClubAvailable");
            brIdNames.put(8060932, "isDormSelected");
            brIdNames.put(8060933, "isHotelSelected");
            brIdNames.put(8060934, "knownUrl");
            brIdNames.put(8060935, "loading");
            brIdNames.put(8060936, "monthly");
        }
    }
}
