/*
 * Fills the profile inputs from a UserInfoFragmentArgs and locks them while a save is running.
 * setSaving and setUserInfo each OR a bit into mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings snapshots and clears the bits, then writes only the views tied to the
 * set bits. The constructor locates 17 views, resets the expression-bound ones' tags to null and
 * calls invalidateAll, so the first pass fills everything.
 */
package com.calnolor.app.feature.profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoodroom.app.feature_profile.R;

@SuppressWarnings("unchecked")
public class UserInfoBindingImpl extends UserInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 16 are views looked up by id. Slots 0 to 7 are the root and the views tied to
   * expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivProfilePicture, 8);
    sViewsWithIds.put(R.id.tvPhoneNumberTitle, 9);
    sViewsWithIds.put(R.id.tilFullName, 10);
    sViewsWithIds.put(R.id.tilEmail, 11);
    sViewsWithIds.put(R.id.tilAccountOwner, 12);
    sViewsWithIds.put(R.id.tilIBAN, 13);
    sViewsWithIds.put(R.id.tvToman, 14);
    sViewsWithIds.put(R.id.tvChangePassword, 15);
    sViewsWithIds.put(R.id.clApplyChangesHolder, 16);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final androidx.core.widget.ContentLoadingProgressBar mboundView6;

  public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 17 slots match indices 0 to 16, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[10]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      );
    this.accountOwnerInput.setTag(null);
    this.emailInput.setTag(null);
    this.fullNameInput.setTag(null);
    this.ibanInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.core.widget.ContentLoadingProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.applyChangesText.setTag(null);
    this.phoneNumberText.setTag(null);
    setRootTag(root);
    // Without this first invalidation, nothing from saving or userInfo would reach the views until
    // a setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in both masks used by executeBindings, 0x5 and 0x6, so both blocks run.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false with no state change. A null for the saving id fails when it is
    // unboxed.
    if (7929865 == variableId) {
      setSaving((boolean) variable);
    }
    else if (7929875 == variableId) {
      setUserInfo((com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSaving(boolean Saving) {
    this.mSaving = Saving;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929865);
    super.requestRebind();
  }
  @Override
  public void setUserInfo(com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7929875);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter running during the pass re-marks its bit for the
      // next pass instead of losing it.
      mDirtyFlags = 0;
    }
    boolean saving = mSaving;
    java.lang.String applyChangesTextGetResourcesGetStringApplyChanges = null;
    com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs userInfo = mUserInfo;
    java.lang.String userInfoGetEmail = null;
    java.lang.String userInfoGetFullName = null;
    java.lang.String userInfoGetPhoneNumber = null;
    java.lang.String userInfoGetIBAN = null;
    int savingViewGONEViewVISIBLE = 0;
    boolean savingViewDisabledViewEnabled = false;
    java.lang.String userInfoGetAccountOwner = null;

    // Example: setSaving(true) alone leaves 0x1. That matches 0x5 but not 0x6, so the inputs are
    // disabled and the progress bar shown, while text the user typed is kept.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(saving) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }
        // One flag drives three outputs. The inputs are enabled only when not saving, the progress
        // bar is visible only when saving, and the apply label is blank while saving.
        savingViewDisabledViewEnabled = !saving;
        savingViewGONEViewVISIBLE = (saving) ? View.VISIBLE : View.GONE;
        applyChangesTextGetResourcesGetStringApplyChanges = (saving) ? "" : applyChangesText.getResources().getString(R.string.apply_changes);
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // With null args every string stays null, so the setText calls below clear all five views.
        if (userInfo != null) {
            // read userInfo.email
            userInfoGetEmail = userInfo.getEmail();
            // read userInfo.phoneNumber
            userInfoGetPhoneNumber = userInfo.getPhoneNumber();
            // read userInfo.IBAN
            userInfoGetIBAN = userInfo.getIBAN();
            // read userInfo.fullName
            userInfoGetFullName = userInfo.getFullName();
            // read userInfo.accountOwner
            userInfoGetAccountOwner = userInfo.getAccountOwner();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.accountOwnerInput.setEnabled(savingViewDisabledViewEnabled);
        this.emailInput.setEnabled(savingViewDisabledViewEnabled);
        this.fullNameInput.setEnabled(savingViewDisabledViewEnabled);
        this.ibanInput.setEnabled(savingViewDisabledViewEnabled);
        this.mboundView6.setVisibility(savingViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyChangesText, applyChangesTextGetResourcesGetStringApplyChanges);
    }
    // This block runs whenever userInfo is set or everything is invalidated. It then overwrites
    // any edits in the four inputs with the args' values.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountOwnerInput, userInfoGetAccountOwner);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, userInfoGetEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameInput, userInfoGetFullName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanInput, userInfoGetIBAN);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, userInfoGetPhoneNumber);
    }
  }
  // dirty flags: 0x1 saving, 0x2 userInfo, 0x4 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
