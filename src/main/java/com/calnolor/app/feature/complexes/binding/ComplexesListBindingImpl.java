/*
 * Implements the data binding for a list screen with a progress bar, an item list and an included
 * empty-state layout, driven by three booleans: loading, refreshing and empty. Each setter stores
 * its value, marks one dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step, updates only the views whose bits are set, and
 * then runs the included binding. invalidateAll, called at the end of construction, marks a full
 * refresh so that the first pass applies every value. setVariable routes numeric property ids to
 * the same setters.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoodroom.app.R;

public class ComplexesListBindingImpl extends ListBaseBinding {

    /**
     * Describes a binding array with 19 slots. Slot 0, the root, includes the empty-state layout,
     * and that layout's binding lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"search_result_empty_state"},
                new int[]{4},
                new int[]{R.layout.search_result_empty_state});
        // Maps view ids to slots 5 to 18 of the bindings array. Slots 1 to 3 are not listed here;
        // they are views that the constructor later clears the tags of.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.ivBack, 5);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_catalogue_title, 6);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_room_counts, 7);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_room_counts, 8);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_room_counts_label, 9);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_filter, 10);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_sort, 11);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_sort, 12);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineChips, 13);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_chips_container, 14);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineList, 15);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_pre_order_discount_banner, 16);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_pre_order_discount_banner, 17);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.listProgressBar, 18);
    }
    /**
     * Dirty bits: 0x1 included layout changed, 0x2 loading, 0x4 refreshing, 0x8 empty, 0x10 full
     * refresh. Starts with all bits set, so the first pass treats everything as changed.
     */
    private long mDirtyFlags = -1L;

    public ComplexesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 19-entry array indexed as sIncludes
        // and sViewsWithIds describe. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ComplexesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observable slot, id 0, which holds the
        // included listState binding (see onFieldChange). Each bindings index must line up with
        // the superclass parameter order.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.flexbox.FlexboxLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (com.calnolor.app.library.base.databinding.EmptyStateLayoutBinding) bindings[4]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (android.widget.ProgressBar) bindings[18]
                , (ProgressBar) bindings[3]
                , (com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // Registers the included binding as a child, so that its changes are reported back through
        // onFieldChange.
        this.setContainedBinding(this.listState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first executeBindings sets every view from the current
        // values.
        invalidateAll();
    }

    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // This is the same id that setVariable maps back to setEmpty.
        notifyPropertyChanged(8126481);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126494);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126497);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step. A setter that runs during this
        // pass therefore sets fresh bits and gets its own rebind, rather than having its change
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied to locals, so the whole pass works from one set of values even if
        // a setter writes partway through.
        boolean loading = this.loading;
        boolean empty = this.empty;
        boolean refreshing = this.refreshing;

        int activeViewProgressBarAndVisibility = 0;
        int activeViewProgressBarAndVisibility1 = 0;

        // Mask 0x12 means the loading bit or a full refresh. Mask 0x14 below covers refreshing or
        // a full refresh, and 0x18 covers empty or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // VISIBLE is 0, so loading true shows the progress bar and false hides it. For
            // example, setLoading(true) leaves the flags at 0x2. That matches 0x12 here but not
            // 0x14 or 0x18, so only progressBar changes.
            activeViewProgressBarAndVisibility = ((loading) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if (refreshing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            activeViewProgressBarAndVisibility1 = ((refreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When empty is true, setVisible shows the included empty-state layout.
            this.listState.setVisible(empty);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The container and the list share one visibility value: both are VISIBLE when
            // refreshing is true, GONE otherwise.
            this.mboundView1.setVisibility(activeViewProgressBarAndVisibility1);
            this.itemList.setVisibility(activeViewProgressBarAndVisibility1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setVisibility(activeViewProgressBarAndVisibility);
        }
        // Runs the included binding's own pending updates after this binding's views have been
        // set.
        executeBindingsOn(listState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any own dirty bit is set or the included binding still has work.
        // Callers waiting for a settled layout therefore also wait for the empty-state layout.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x10 bit alone matches every mask in executeBindings,
            // so earlier bits add nothing.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its next pass is also complete.
        listState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, and it holds listState; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeListState((com.calnolor.app.library.base.databinding.EmptyStateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListState(com.calnolor.app.library.base.databinding.EmptyStateLayoutBinding ListState, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, which leads to a
            // rebind. The 0x1 bit also keeps hasPendingBindings true until the next pass clears
            // it.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this binding's lifecycle.
        listState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing. The cast to boolean unboxes the value, so
        // null throws NullPointerException and a non-Boolean throws ClassCastException.
        boolean variableSet = true;
        if (8126494 == variableId) {
            setLoading((boolean) variable);
        } else if (8126497 == variableId) {
            setRefreshing((boolean) variable);
        } else if (8126481 == variableId) {
            setEmpty((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
