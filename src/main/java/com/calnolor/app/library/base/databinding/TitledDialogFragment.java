/*
 * Abstract binding for a layout with a toolbar, close icon, title text view and web view; it keeps
 * the title and web views and a bindable title string that subclasses set through setTitle.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledDialogFragment extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected String title;

  protected TitledDialogFragment(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appbarLayout, AppCompatImageView ivClose, AppCompatTextView titleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * Implementations store the title and schedule the rebind that writes it to titleView.
   */
  public abstract void setTitle(@Nullable String title);
}
