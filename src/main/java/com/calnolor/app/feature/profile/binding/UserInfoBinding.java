/*
 * Declares the view references and two bindable values, a saving flag and a UserInfoFragmentArgs,
 * for a profile editing layout. The setters are abstract entry points. The implementing class
 * stores the values and, on its next binding pass, pushes them into the inputs and locks them
 * while saving.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs;

public abstract class UserInfoBinding extends ViewDataBinding {
  public final AppCompatEditText accountOwnerInput;

  public final AppCompatTextView applyChangesText;

  public final AppCompatEditText emailInput;

  public final AppCompatEditText fullNameInput;

  public final AppCompatEditText ibanInput;

  public final AppCompatTextView phoneNumberText;

  @Bindable
  protected boolean mSaving;

  /**
   * May be null; the implementation then leaves every text field empty.
   */
  @Bindable
  protected UserInfoFragmentArgs mUserInfo;

  /**
   * Receives every view of the layout in the slot order chosen by the implementation. It keeps
   * only the four inputs, the apply-changes text and the phone number text as fields.
   */
  protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApplyChangesHolder, AppCompatEditText etAccountOwner,
      AppCompatEditText etEmail, AppCompatEditText etFullName, AppCompatEditText etIBAN,
      AppCompatImageView ivProfilePicture, TextInputLayout tilAccountOwner,
      TextInputLayout tilEmail, TextInputLayout tilFullName, TextInputLayout tilIBAN,
      AppCompatTextView tvChangePassword, AppCompatTextView tvApplyChanges,
      AppCompatTextView tvPhoneNumberTitle, AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvToman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountOwnerInput = etAccountOwner;
    this.applyChangesText = tvApplyChanges;
    this.emailInput = etEmail;
    this.fullNameInput = etFullName;
    this.ibanInput = etIBAN;
    this.phoneNumberText = tvPhoneNumber;
  }

  public abstract void setSaving(boolean saving);

  public abstract void setUserInfo(UserInfoFragmentArgs userInfo);
}
