/*
 * Binds the policy layout. The constructor finds the root, text and icon views and requests a
 * first pass. setText or setVariable store the string, set dirty bit 0 and request a rebind.
 * executeBindings later copies the stored text into policyText, and every dirty-flag access
 * happens under the object's lock.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoodroom.app.feature_complexes.R;

public class PolicyBindingImpl extends PolicyBinding2  {
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings. Slot 0 is the root
     * and slot 1 the text view, both found by their tags, so only the icon needs an entry here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.ivPolicyIcon, 2);
    }

    public PolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The tags were needed by mapBindings to locate these views, so they are cleared once the
        // references are held.
        rootLayout.setTag(null);
        PolicyBindingImpl.this.policyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 stands for a full rebind. executeBindings tests the mask 0x3, so either
                // this bit or the text bit makes it rewrite the text.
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
            // Variable id 7 is the one this binding accepts as text; any other id is reported back
            // as not set.
            if (7 == variableId) {
                setText((String) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setText call that arrives during the pass
        // sets bit 0 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setText("Terms") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // view shows "Terms".
            TextViewBindingAdapter.setText(this.policyText, Text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
