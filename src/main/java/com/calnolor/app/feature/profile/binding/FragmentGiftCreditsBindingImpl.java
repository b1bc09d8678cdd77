/*
 * Drives a list screen's three visual states from two boolean variables, loading and empty: a
 * progress bar, a recycler view and an included empty-state layout. Setters store the value, set a
 * bit in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The included empty-state
 * binding is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to it. The constructor ends with invalidateAll so the
 * first pass binds every view.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zoodroom.app.R;

public class FragmentGiftCreditsBindingImpl extends ListBinding {

    /**
     * Describes the one included layout: it is built from the transactions empty state layout and
     * lands in slot 3 of the root's bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"transactions_empty_state"},
            new int[] {3},
            new int[] {R.layout.transactions_empty_state});
        // Lists views that have ids but no binding expression; the progress bar id maps to array
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.listProgressBar, 4);
    }
    
    /**
     * Bits of pending work: 0x1 included binding changed, 0x2 loading, 0x4 empty, 0x8 everything.
     * The starting value of all ones is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ProgressBar listProgressBar;

    public FragmentGiftCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a five-slot array with the views and
        // the included binding, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calnolor.app.library.base.databinding.EmptyStateViewBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers the included binding as a child, so its own binding pass runs through this
        // one.
        setContainedBinding(this.emptyStateBinding);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags only served to locate views during mapBindings; clearing them leaves the
        // views untagged.
        this.container.setTag(null);
        this.listProgressBar = (android.widget.ProgressBar) bindings[2];
        this.listProgressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it, so the
                // next pass rebinds all three views.
                mDirtyFlags = 0x8L;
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
        // A pending change in the included layout counts as pending here too, even when this
        // binding's own flags are clear.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null value for either known id throws NullPointerException
        // when unboxed to boolean, and a non-Boolean value throws ClassCastException.
        if (7929865 == variableId) {
            setLoading((boolean) variable);
        }
        else if (7929861 == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so it is not lost between that read and reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929865);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7929861);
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
                return onChangeEmptyStateBinding((com.calnolor.app.library.base.databinding.EmptyStateViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(com.calnolor.app.library.base.databinding.EmptyStateViewBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, so its only effect is a pass in which
                    // executeBindingsOn runs the included binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter called while views are being
        // updated leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Loading = this.mLoading;
        boolean Empty = this.mEmpty;
        int loadingVisibility = 0;
        boolean notEmpty = false;
        boolean notLoading = false;
        boolean listShown = false;
        int listVisibility = 0;
    
        // 0xa means loading or invalidate-all. The 0x40 and 0x80 bits record which branch was
        // taken in the local copy only, and no later test reads them.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(Loading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            loadingVisibility = (Loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            notEmpty = !(Empty);

            if((dirtyFlags & 0xeL) != 0) {
                if(notEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // notLoading is computed only when the list is non-empty (0x200). When the list is empty
        // it stays false, which does not change the result because listShown is false then anyway.
        // Example: loading false and empty false give notEmpty true, notLoading true and listShown
        // true, so the list is VISIBLE. Setting loading to true makes the list GONE and the
        // progress bar VISIBLE.
        if((dirtyFlags & 0x200L) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(Loading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            notLoading = !(Loading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the list is shown only when it has items and nothing is loading
            listShown = (notEmpty) ? (notLoading) : (false);
            if((dirtyFlags & 0xeL) != 0) {
                if(listShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            listVisibility = (listShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Empty is passed straight to the included binding's setVisible whenever the empty bit or
        // the invalidate-all bit is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyStateBinding.setVisible(Empty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.listProgressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(emptyStateBinding);
    }
}
