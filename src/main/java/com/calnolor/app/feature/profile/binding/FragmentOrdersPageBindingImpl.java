/*
 * Drives an orders page's loading, refreshing and empty states from three booleans. One progress
 * bar follows loading, a second follows refreshing, and an included empty-state layout follows
 * empty. Setters store the value, set a dirty bit under the lock and request a rebind;
 * executeBindings takes and clears the bits and touches only the views whose inputs changed. The
 * included empty-state binding is held as a contained binding, so invalidation, pending checks,
 * the lifecycle owner and each pass are passed on to it. The endless recycler view is found in the
 * layout, but no variable drives it.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calnolor.app.library.base.databinding.EmptyStateBinding;
import com.zoodroom.app.R;

public class FragmentOrdersPageBindingImpl extends OrdersPageController {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // One include, the orders empty state layout, fills slot 3 of the bindings array; slot 4
        // holds the recycler view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"orders_empty_state"},
            new int[] {3},
            new int[] {R.layout.orders_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.rv_orders, 4);
    }
    
    /**
     * Bits: 0x1 included binding changed, 0x2 loading, 0x4 empty, 0x8 refreshing, 0x10 everything.
     * The constructor's invalidateAll replaces the starting all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ProgressBar listProgressBar;

    public FragmentOrdersPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyStateBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView) bindings[4]
            );
        setContainedBinding(this.emptyStateBinding);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Slot 1 is the progress bar driven by loading. It is separate from the base class
        // progressBar in slot 2, which is driven by refreshing.
        this.listProgressBar = (android.widget.ProgressBar) bindings[1];
        this.listProgressBar.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass sets all three
                // views.
                mDirtyFlags = 0x10L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter, and unknown ids return false. A null value throws when
        // unboxed to boolean.
        if (7929865 == variableId) {
            setLoading((boolean) variable);
        }
        else if (7929861 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (7929866 == variableId) {
            setRefreshing((boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929865);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7929861);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7929866);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateBinding((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(EmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1; setting it only schedules a pass in
                    // which the included binding is executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Loading = this.loading;
        boolean Empty = this.empty;
        boolean Refreshing = this.refreshing;
        int loadingVisibility = 0;
        int refreshingVisibility = 0;
    
        // 0x12 means loading or invalidate-all. The branch bits 0x80 and 0x100 are recorded
        // locally and never read. Example: loading true makes the list progress bar VISIBLE, and
        // false makes it GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(Loading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            loadingVisibility = (Loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x18 means refreshing or invalidate-all. Refreshing true shows progressBar and false
        // hides it with GONE, regardless of loading.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(Refreshing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            refreshingVisibility = (Refreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyStateBinding.setVisible(Empty);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.listProgressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBar.setVisibility(refreshingVisibility);
        }
        executeBindingsOn(emptyStateBinding);
    }
}
