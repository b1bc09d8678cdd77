/*
 * Binds a policy screen layout in which every view is found by id and nothing is bound to data.
 * Its work is limited to resolving the views at construction and keeping a dirty word:
 * invalidateAll sets a bit, and the next executeBindings simply clears it. The resolved views go
 * to ToolbarBaseBinding, whose constructor passes only the component, the root and the field count
 * on to ViewDataBinding.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoodroom.app.feature_complexes.R;

public class PolicyBinding extends ToolbarBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 4 hold the id-mapped views, and slot 0 is left for the root layout.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.ivClose, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.tvPolicy, 4);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PolicyBinding(DataBindingComponent bindingComponent,
                         View root) {
        // 5 slots: the root plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, VIEW_IDS));
    }

    private PolicyBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
        // The arguments follow ToolbarBaseBinding's parameter order (close icon first, toolbar
        // third), which differs from the slot order here.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the dirty word, after which
        // hasPendingBindings returns false.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For this id the value is unboxed, so anything other than a non-null Boolean throws. For
        // any other id the method returns false without touching the value.
        if (8126494 == variableId) {
            // The layout declares this boolean variable but binds nothing to it.
            ((Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
