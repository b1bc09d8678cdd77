/*
 * Declares the view references and bindable state for the splash layout. FragmentSplashBindingImpl
 * implements the three setters, which store values in the protected fields and schedule a rebind.
 */
package com.calnolor.app.feature.intro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public final MaterialButton retryButton;

  public final ProgressBar progressBar;

  public final AppCompatTextView errorText;

  public final AppCompatTextView versionText;

  /**
   * These fields are read by the subclass's executeBindings; writing them directly sets no dirty
   * bit, so always go through the setters.
   */
  @Bindable
  protected boolean loading;

  @Bindable
  protected String versionName;

  @Bindable
  protected String errorMessage;

  /**
   * llHolder is accepted for its place in the argument list but is not kept in a field.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, LinearLayout llHolder, ProgressBar progressBar,
      AppCompatTextView errorText, AppCompatTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.versionText = versionText;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setVersionName(String versionName);

  public abstract void setErrorMessage(String errorMessage);
}
