/*
 * Binds two flags, loading and empty, to a transactions list screen. The slot-2 progress bar shows
 * while loading, the included empty-state binding receives the empty flag, and the RecyclerView is
 * visible only when neither flag is set. setLoading and setEmpty each record a dirty bit and
 * request a rebind. executeBindings then takes and clears the bits and writes only the views whose
 * inputs changed. The empty-state binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.calnolor.app.feature.profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calnolor.app.library.base.databinding.EmptyStateViewBinding;
import com.zoodroom.app.R;

public class TransactionsListBindingImpl extends TransactionsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots, 0 to 4. The root in slot 0 includes transactions_empty_state,
        // whose binding goes into slot 3, and slot 4 is filled by the listProgressBar id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"transactions_empty_state"},
            new int[] {3},
            new int[] {R.layout.transactions_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.listProgressBar, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar in slot 2 is the one whose visibility follows loading. The bar in slot 4 is
     * handed to the base constructor and is not updated here.
     */
    private final android.widget.ProgressBar mboundView2;

    public TransactionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EmptyStateViewBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the empty-state binding as local field 0, which matches the 1 passed to the
        // base constructor and the single case in onFieldChange.
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for an empty-state change, 0x2 for loading, 0x4 for empty and
                // 0x8 for a full refresh. Assigning 0x8 makes every mask in executeBindings match.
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
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the numbers are the ids of the layout variables
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unlike OrderDetailBindingImpl, this routes through the public setters, so both paths
        // mark the same bits. A null value throws on unboxing.
        if (7929865 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (7929861 == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateBinding((EmptyStateViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(EmptyStateViewBinding EmptyStateBinding, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // Setting 0x1 and returning true makes the base class schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable tests for loading.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs after the copy
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        boolean empty = mEmpty;
        int mboundView2VisibilityLoadingVISIBLEGONE = 0;
        boolean loadingEmpty0 = false;
        int recyclerViewVisibilityLoadingNoEmptyVISIBLEGONE = 0;
        boolean emptyColonEmpty = false;
        boolean loadingEmpty = false;

        // 0xe is loading, empty and full refresh together, because the recycler's visibility
        // depends on both flags. When only 0x1 is dirty, emptyColonEmpty stays false.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                // read !empty
                emptyColonEmpty = !empty;
            }


            if ((dirtyFlags & 0xeL) != 0) {
                if(emptyColonEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xa is the loading bit plus the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {

                                if(loading) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
        }
                // loadingEmpty0 is !loading and is computed only when the list is not empty, so
                // loadingEmpty ends up as !empty && !loading.
                if((emptyColonEmpty)) {
                        if ((dirtyFlags & 0xaL) != 0) {
                                if(loading) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }

                                // read loading ? false : true
                                loadingEmpty0 = loading ? false : true;
                }
                        // read loading ? View.VISIBLE : View.GONE
                        mboundView2VisibilityLoadingVISIBLEGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (emptyColonEmpty) ? (loading ? false : true) : (false)
                        loadingEmpty = ((emptyColonEmpty) ? (loadingEmpty0) : (false));
                // Worked cases: loading false with empty false gives VISIBLE, while loading true
                // or empty true gives GONE.
                if ((dirtyFlags & 0xeL) != 0) {
                        if(loadingEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read loadingEmpty ? View.VISIBLE : View.GONE
                        recyclerViewVisibilityLoadingNoEmptyVISIBLEGONE = ((loadingEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // 0xc is the empty bit plus the full-refresh bit, and the int literal widens to long. The
        // empty-state binding receives empty unchanged as its visible value.
        if ((dirtyFlags & 0xc) != 0) {

            this.emptyStateBinding.setVisible(empty);
        }
        // The slot-2 progress bar is VISIBLE while loading and GONE otherwise.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(mboundView2VisibilityLoadingVISIBLEGONE);
        }
        // The 0xe guard means a loadingEmpty from a pass with only 0x1 dirty never reaches the
        // recycler.
        if ((dirtyFlags & 0xeL) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibilityLoadingNoEmptyVISIBLEGONE);
        }
        // Runs the empty-state binding's pending work after this binding's views, including the
        // setVisible value set above.
        executeBindingsOn(emptyStateBinding);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
