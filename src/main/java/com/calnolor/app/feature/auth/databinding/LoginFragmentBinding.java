/*
 * Declares the abstract login screen binding: the button and input views that callers reach
 * directly, and a bindable loading flag that concrete subclasses must set through setLoading.
 */
package com.calnolor.app.feature.auth.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final AppCompatEditText input;

  /**
   * Written by setLoading in the subclass, which also sets the dirty bit. Assigning the field
   * directly sets no bit.
   */
  @Bindable
  protected boolean loading;

  /**
   * Of the seven views passed in, only button and input are kept as fields.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout clLoginButtonContainer, AppCompatEditText input,
      TextInputLayout tilPassword, AppCompatTextView tvForgotPassword,
      AppCompatTextView tvLoginHint, AppCompatTextView tvPasswordMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
  }

  public abstract void setLoading(boolean loading);
}
