/*
 * Concrete binding for the destination search layout, whose one data expression sets the progress
 * bar's visibility from loading. The constructor maps 18 views into a bindings array, hands the
 * non-root views to the base class, keeps the root and the progress bar, and requests a first
 * pass. setLoading or setVariable store the value, set dirty bit 0 and request a rebind.
 * executeBindings then snapshots and clears the flags under the lock and applies VISIBLE or GONE.
 */
package com.calnolor.app.feature.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoodroom.app.feature_homepage.R;

public class DestinationSearchBindingImpl extends DestinationSearchBinding  {
    /**
     * Maps a view id to its slot in the bindings array. Slots 2 to 17 are listed here, while slot
     * 0 (the root) and slot 1 (the progress bar) are found through their tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final ProgressBar loadingBar;

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivClose, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.svSearch, 5);
        viewIdMap.put(R.id.shadow, 6);
        viewIdMap.put(R.id.scrollView, 7);
        viewIdMap.put(R.id.rvDestinations, 8);
        viewIdMap.put(R.id.gpEmptyState, 9);
        viewIdMap.put(R.id.tvEmptyTitle, 10);
        viewIdMap.put(R.id.tvEmptyDescription, 11);
        viewIdMap.put(R.id.gpRecentSearches, 12);
        viewIdMap.put(R.id.tvRecentSearchesTitle, 13);
        viewIdMap.put(R.id.rvRecentSearches, 14);
        viewIdMap.put(R.id.gpDefaultCities, 15);
        viewIdMap.put(R.id.tvDefaultCitiesTitle, 16);
        viewIdMap.put(R.id.rvDefaultCities, 17);

    }

    public DestinationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private DestinationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the view was mapped to. For example, gpDefaultCities is
        // slot 15 and becomes defaultCitiesGroup, and ivClose is slot 3 and becomes closeIcon.
        super(bindingComponent, root, 0, (Group) bindings[15], (Group) bindings[9], (Group) bindings[12], (AppCompatImageView) bindings[3], (RecyclerView) bindings[17], (RecyclerView) bindings[8], (RecyclerView) bindings[14], (NestedScrollView) bindings[7], (View) bindings[6], (SearchView) bindings[5], (AppCompatTextView) bindings[4], (Toolbar) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        loadingBar = (ProgressBar) bindings[1];
        loadingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the full-rebind bit; together with bit 0 it forms the 0x3 mask that
                // executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 8060935 is the id named "loading" in DataBinderMapperImpl. The value is unboxed into
            // a boolean, so passing null throws NullPointerException.
            if (8060935 == variableId) {
                setLoading((Boolean) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the loading property under its BR id before the rebind is
        // scheduled.
        notifyPropertyChanged(8060935);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setLoading call that arrives during
        // this pass therefore sets bit 0 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Loading = this.loading;
        int loadingJavaLangObjectNullLoadingViewVISIBLEVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(Loading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: loading true gives View.VISIBLE (0), and false gives View.GONE (8). The
                // value is computed only when bit 0 or bit 1 is set.
                loadingJavaLangObjectNullLoadingViewVISIBLEVISIBLEGONE = Loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a pending change the bar keeps its current visibility.
            this.loadingBar.setVisibility(loadingJavaLangObjectNullLoadingViewVISIBLEVISIBLEGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
