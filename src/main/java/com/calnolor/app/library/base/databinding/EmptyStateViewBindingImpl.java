/*
 * Shows or hides an empty-state view from one flag. setVisible saves the flag, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and zeroes the mask
 * under a lock and, if either bit is set, gives the root ConstraintLayout VISIBLE or GONE.
 */
package com.calnolor.app.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoodroom.app.R;

public class EmptyStateViewBindingImpl extends EmptyStateViewBinding {

    /**
     * The image is found by id in slot 1 and the text in slot 2, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmptyState, 1);
        sViewsWithIds.put(R.id.tvEmptyState, 2);
    }

    /**
     * Starts as all bits set, and the constructor's invalidateAll then leaves only 0x2. The first
     * pass applies the default flag of false, so the view starts hidden.
     */
    private long dirtyFlags = -1L;

    public EmptyStateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 8 is accepted. A null value fails when unboxed, and a value of another type throws
     * ClassCastException.
     */
    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so bits set by a concurrent setVisible
        // survive until the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean visible = this.visible;
        int visibleviewGONEviewVISIBLE = 0;

        // The mask 0x3 covers a flag change or a full refresh. For example, setVisible(false)
        // yields GONE and setVisible(true) yields VISIBLE on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            visibleviewGONEviewVISIBLE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(visibleviewGONEviewVISIBLE);
        }
    }
}
