/*
 * Binds two strings to the header's two text views, each with its own dirty bit plus a shared
 * full-refresh bit. Setters record the text, raise their bit and request a rebind; executeBindings
 * snapshots and clears the bits under the instance lock, then writes only the views whose own bit
 * or the full-refresh bit is set.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DualTextBindingImpl extends CalendarHeaderBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DualTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all three slots come from layout tags: the root at 0, the first
        // view at 1 and the second view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DualTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the assignment replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 routes to setSecondText and id 1 to setFirstText; any other id returns
        // false.
        if (2 == variableId) {
            setSecondText((String) variable);
        }
        else if (1 == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String Title) {
        this.firstText = Title;
        // The lock keeps a bit set here from being lost while executeBindings reads and clears the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }



    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;

        // Example: after only setFirstText the flags are 0x2, so 0x6 matches and 0x5 does not, and
        // only firstView is written; after invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, secondText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): firstText
        flag 2 (0x4L): null
    flag mapping end*/
}
