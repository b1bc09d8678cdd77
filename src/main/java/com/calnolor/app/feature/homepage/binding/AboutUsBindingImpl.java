/*
 * Binding for the about-us layout. It finds the root ConstraintLayout and the WebView, exposes the
 * WebView through WebViewBinding, and has no data expressions. Its dirty-flag methods therefore
 * only track whether the initial pass requested by the constructor has run.
 */
package com.calnolor.app.feature.homepage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoodroom.app.feature_homepage.R;

public class AboutUsBindingImpl extends WebViewBinding  {
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // The WebView goes to slot 1. Slot 0 is the root, found by its layout tag, hence the array
        // size of 2 below.
        sparseIntArray.put(R.id.webView, 1);
    }

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sparseIntArray));
    }

    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit exists, and it stands for a full rebind.
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write into views, a pass just clears the flags, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
