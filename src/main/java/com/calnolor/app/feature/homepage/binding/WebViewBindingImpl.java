/*
 * Switches a layout between a WebView and a content layout from one boolean. When visible is true
 * the WebView shows and the content layout is gone; when false, the reverse. setVisible stores the
 * value, sets bit 0x1, notifies its id and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags and applies both visibilities when either bit is set. No
 * includes or id-only views exist, so mapBindings fills three slots, all from tagged views.
 */
package com.calnolor.app.feature.homepage.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewBindingImpl extends WebViewBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public WebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 8060934 is accepted. The unboxing cast throws NullPointerException on null.
        if (8060934 == variableId) {
            setVisible(((boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060934);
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
        boolean visible = mVisible;
        int visibleViewGONEViewVISIBLE = 0;
        int visibleViewVISIBLEViewGONE = 0;

        // Example: visible false gives contentLayout VISIBLE and webView GONE. The two values are
        // always opposite, so exactly one of the two views is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= visible ? 0x20L : 0x10L;
                // read Visible ? VISIBLE : GONE
            visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dirtyFlags |= !visible ? 0x8L : 0x4L;
                // read Visible ? GONE : VISIBLE
            visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.contentLayout.setVisibility(visibleViewGONEViewVISIBLE);
                this.webView.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
