/*
 * Abstract binding base that exposes a layout's WebView as a public field, set once through the
 * constructor; AboutUsBindingImpl builds on it.
 */
package com.calnolor.app.feature.homepage.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
