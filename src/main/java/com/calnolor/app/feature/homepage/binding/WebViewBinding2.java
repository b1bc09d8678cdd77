/*
 * Abstract binding for a layout with one WebView. It exposes that view and a bindable mVisible
 * flag, and a subclass's setVisible turns the flag into view visibility.
 */
package com.calnolor.app.feature.homepage.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    // views
    public final WebView webView;
    // variables
    @Bindable
    protected boolean mVisible;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setVisible(boolean Visible);

}
