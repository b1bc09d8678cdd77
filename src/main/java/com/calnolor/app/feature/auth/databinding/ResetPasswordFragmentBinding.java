/*
 * Declares the abstract reset password screen binding, with public button and input views and a
 * bindable loading flag that concrete subclasses set through setLoading.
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

public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final AppCompatEditText input;

  /**
   * Set only through setLoading in the subclass, which also marks the binding dirty.
   */
  @Bindable
  protected boolean loading;

  /**
   * Of the seven views passed in, only button and input are kept as fields, so the others are not
   * exposed by this class.
   */
  protected ResetPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button,
      ConstraintLayout clResetPasswordButtonContainer, AppCompatEditText input,
      TextInputLayout tilPassword, AppCompatTextView tvChoosePasswordLater,
      AppCompatTextView tvResetPasswordHint, AppCompatTextView tvResetPasswordMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
  }

  public abstract void setLoading(boolean loading);
}
