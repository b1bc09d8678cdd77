/*
 * Declares the abstract registration screen binding: a button and two input fields exposed for
 * direct use, and a bindable loading flag whose setter concrete subclasses must provide.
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

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  /**
   * Written by setLoading in the subclass, which also sets the dirty bit that executeBindings
   * checks.
   */
  @Bindable
  protected boolean loading;

  /**
   * Of the eight views passed in, only button, firstInput and secondInput are kept as fields.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout clRegisterButtonContainer,
      AppCompatEditText firstInput, AppCompatEditText secondInput, TextInputLayout tilFullName,
      TextInputLayout tilPassword, AppCompatTextView tvRegisterMessage,
      AppCompatTextView tvRegistrationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  public abstract void setLoading(boolean loading);
}
