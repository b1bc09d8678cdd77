/*
 * Binds the sort picker layout without any data expressions. Every view is found by id through
 * VIEW_IDS and handed to SortBaseBinding, and what remains is the dirty-word bookkeeping that
 * ViewDataBinding expects. invalidateAll sets one bit, executeBindings clears it, and setVariable
 * accepts every id without storing anything.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoodroom.app.feature_complexes.R;

public class SortBinding extends SortBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 10 hold the id-mapped views, and slot 0 is the root.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.ivClose, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.rgSort, 4);
        VIEW_IDS.put(R.id.rb_sort_price_asc, 5);
        VIEW_IDS.put(R.id.rb_sort_price_desc, 6);
        VIEW_IDS.put(R.id.rb_sort_best_seller, 7);
        VIEW_IDS.put(R.id.rb_sort_top_rated, 8);
        VIEW_IDS.put(R.id.clConfirmationHolder, 9);
        VIEW_IDS.put(R.id.tvConfirmationButton, 10);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public SortBinding(DataBindingComponent bindingComponent,
                       View root) {
        // 11 slots: the root plus ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, VIEW_IDS));
    }

    private SortBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The arguments follow SortBaseBinding's parameter order, so the confirmation holder in
        // slot 9 comes first. The radio buttons are passed as best seller, price ascending, price
        // descending and top rated, taken from slots 7, 5, 6 and 8.
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[2],
                (AppCompatRadioButton) bindings[7],
                (AppCompatRadioButton) bindings[5],
                (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[8],
                (RadioGroup) bindings[4],
                (AppCompatTextView) bindings[3],
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // The bit only makes hasPendingBindings return true until the next pass, because there
            // is nothing to write into the views.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to handle.
        return false;
    }

}
