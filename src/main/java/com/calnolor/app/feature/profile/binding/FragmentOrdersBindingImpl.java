/*
 * Binds the orders layout, whose tabs, pager, card and two texts have ids but no binding
 * expressions, so the views are found once and nothing is bound afterward. The base class receives
 * the found views, and the constraint layout root is kept here. Declared variables are accepted
 * but ignored, and each binding pass only clears the pending flag.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrdersBindingImpl extends OrdersViewModelContract {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tabsOrders, 1);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.pagerOrders, 2);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.card_hat, 3);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.txt_hat_title, 4);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.txt_hat_desc, 5);
    }
    
    /**
     * Starts as all ones and becomes 0x8 in the constructor. Only zero versus non-zero matters,
     * since executeBindings tests no bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root container and slots 1 to 5 come
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns true for the three known ids so the caller treats them as handled; a null value
        // still throws when unboxed.
        boolean variableSet = true;
        // these variables are declared in the layout but not bound to any view, so they are only unboxed
        if (7929865 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else if (7929868 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else if (7929861 == variableId) {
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


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
