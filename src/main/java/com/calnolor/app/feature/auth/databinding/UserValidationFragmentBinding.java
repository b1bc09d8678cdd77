/*
 * Declares the abstract validation screen binding: public button and input views plus a bindable
 * loading flag that subclasses set through setLoading.
 */
package com.calnolor.app.feature.auth.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UserValidationFragmentBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final AppCompatEditText input;

  /**
   * Written by setLoading in the subclass, which also sets the dirty bit read by executeBindings.
   */
  @Bindable
  protected boolean loading;

  /**
   * Of the six views passed in, only button and input become fields. Unlike the other screens,
   * there is no button container argument.
   */
  protected UserValidationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatEditText input, AppCompatImageView ivAppIcon,
      TextInputLayout tilPhoneNumber, AppCompatTextView tvUserValidationHint,
      AppCompatTextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
  }

  public abstract void setLoading(boolean loading);
}
