/*
 * Binds a layout made of a toolbar, close icon, title and list. It finds four views by resource id
 * and passes them to the ToolbarRecyclerBaseBinding constructor, and keeps the root
 * ConstraintLayout in a field of its own. The layout has no bound expressions, so the dirty flags
 * only record whether a rebind is pending: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them. setVariable accepts one variable id and rejects every other.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoodroom.app.feature_complexes.R;

public class AmenitiesBinding extends ToolbarRecyclerBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 4 feed the
     * superclass fields, and slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; every read and write here happens under this object's
     * monitor.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rvAmenities, 4);
    }


    public AmenitiesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 5: the root at index 0 plus the four ids mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AmenitiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (Toolbar) bindings[1]
        );
        // Starts with all bits set; invalidateAll below then replaces this with 2 and asks for the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag tags root with this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets the single flag bit used here; any nonzero value makes hasPendingBindings
            // return true.
            this.mDirtyFlags = 2;
            
        }
        // This runs outside the lock and after the flags are set, so the scheduled executeBindings
        // sees them as dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (8126494 == variableId) {
            // The variable is accepted but not used by this layout.
            ((Boolean) variable).booleanValue();
            // The value is unboxed but never stored, so no flag changes and no rebind follows.
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // No bound expressions in this layout; only the dirty flags are cleared.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
