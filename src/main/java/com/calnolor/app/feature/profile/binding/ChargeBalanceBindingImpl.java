/*
 * Copies a saving flag and three balance amounts onto the charge-balance views. Each setter stores
 * its value, ORs one bit into mDirtyFlags and schedules a rebind. executeBindings later snapshots
 * and clears those bits, then updates only the views whose bits are set. The constructor resolves
 * the views from the inflated root, then calls invalidateAll so the first pass fills every view.
 * mDirtyFlags is shared between the setters and the binding pass, and each access to it shown is
 * inside synchronized(this).
 */
package com.calnolor.app.feature.profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoodroom.app.feature_profile.R;

@SuppressWarnings("unchecked")
public class ChargeBalanceBindingImpl extends ChargeBalanceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the layout ids of views without binding expressions to slots 6 to 10 of the bindings
   * array. Slots 0 to 5 hold the root and the views tied to expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvChargeBalanceTitle, 6);
    sViewsWithIds.put(R.id.tvChargeBalanceDescription, 7);
    sViewsWithIds.put(R.id.tilBalance, 8);
    sViewsWithIds.put(R.id.etBalance, 9);
    sViewsWithIds.put(R.id.tvToman, 10);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final androidx.core.widget.ContentLoadingProgressBar mboundView5;

  public ChargeBalanceBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 11 slots cover indices 0 to 10, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ChargeBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Once mapBindings has located these views, their tags are reset to null.
    this.confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.core.widget.ContentLoadingProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.currentBalanceText.setTag(null);
    this.minBalanceText.setTag(null);
    this.maxBalanceText.setTag(null);
    // Associates this binding with the root view. invalidateAll then marks everything dirty, so
    // the initial pass writes every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18), so this
        // one bit forces every branch. It also replaces the all-ones starting value.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one from a setter whose rebind has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id leaves
    // state untouched and returns false. The saving cast unboxes, so passing null for it throws
    // NullPointerException.
    boolean variableSet = true;
    if (7929865 == variableId) {
      setSaving((boolean) variable);
    }
    else if (7929856 == variableId) {
      setCurrentBalance((java.lang.Long) variable);
    }
    else if (7929870 == variableId) {
      setMaxBalance((java.lang.Long) variable);
    }
    else if (7929863 == variableId) {
      setMinBalance((java.lang.Long) variable);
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
      // Setting the bit under the lock keeps it from being lost while executeBindings is copying
      // and clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929865);
    super.requestRebind();
  }
  @Override
  public void setCurrentBalance(Long CurrentBalance) {
    this.mCurrentBalance = CurrentBalance;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7929856);
    super.requestRebind();
  }
  @Override
  public void setMaxBalance(Long MaxBalance) {
    this.mMaxBalance = MaxBalance;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7929870);
    super.requestRebind();
  }
  @Override
  public void setMinBalance(Long MinBalance) {
    this.mMinBalance = MinBalance;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7929863);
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
    // Copies and clears in one locked step. A setter that runs after this point sets a fresh bit
    // and gets its own pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are read after the flags snapshot. A concurrent setter may have its new value shown
    // in this pass and still trigger one more pass, which repeats the same writes.
    boolean saving = mSaving;
    java.lang.Long currentBalance = mCurrentBalance;
    java.lang.Long maxBalance = mMaxBalance;
    java.lang.Long minBalance = mMinBalance;
    java.lang.String confirmButtonGetResourcesGetStringConfirmAndPay = null;
    java.lang.String currentBalanceTextResourcesGetStringCurrentBalancePlaceholderCurrentBalanceTextAppUtilsFormatAmount = null;
    java.lang.String maxBalanceTextResourcesGetStringCurrentBalancePlaceholderMaxBalanceTextAppUtilsFormatAmount = null;
    int savingViewVISIBLEViewGONE = 0;
    java.lang.String minBalanceTextResourcesGetStringCurrentBalancePlaceholderMinBalanceTextAppUtilsFormatAmount = null;

    // Example: after setCurrentBalance alone the flags are 0x2. Since 0x2 & 0x11 is 0, this block
    // is skipped, while 0x2 & 0x12 runs the current balance block.
    if ((dirtyFlags & 0x11L) != 0) {
      if((dirtyFlags & 0x11L) != 0) {
        if(saving) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }
        // While saving, the button label is blanked and the progress bar is shown. Otherwise the
        // label comes from the confirm_and_pay string and the bar is GONE.
        confirmButtonGetResourcesGetStringConfirmAndPay = (saving) ? "" : confirmButton.getResources().getString(R.string.confirm_and_pay);
        savingViewVISIBLEViewGONE = (saving) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // read AppUtils.formatAmount(currentBalance); a null balance is unboxed to 0
        java.lang.String currentBalanceTextAppUtilsFormatAmount = com.calnolor.app.library.base.AppUtils.formatAmount(androidx.databinding.ViewDataBinding.safeUnbox(currentBalance));
        // The pattern is looked up from the text view's own resources on each pass, and the
        // formatted amount is put into it with String.format.
        currentBalanceTextResourcesGetStringCurrentBalancePlaceholderCurrentBalanceTextAppUtilsFormatAmount = java.lang.String.format(currentBalanceText.getResources().getString(R.string.current_balance_placeholder), currentBalanceTextAppUtilsFormatAmount);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // read AppUtils.formatAmount(maxBalance)
        java.lang.String maxBalanceTextAppUtilsFormatAmount = com.calnolor.app.library.base.AppUtils.formatAmount(androidx.databinding.ViewDataBinding.safeUnbox(maxBalance));
        // Uses the same placeholder pattern as the current balance; only the amount differs.
        maxBalanceTextResourcesGetStringCurrentBalancePlaceholderMaxBalanceTextAppUtilsFormatAmount = java.lang.String.format(maxBalanceText.getResources().getString(R.string.current_balance_placeholder), maxBalanceTextAppUtilsFormatAmount);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // read AppUtils.formatAmount(minBalance)
        java.lang.String minBalanceTextAppUtilsFormatAmount = com.calnolor.app.library.base.AppUtils.formatAmount(androidx.databinding.ViewDataBinding.safeUnbox(minBalance));
        minBalanceTextResourcesGetStringCurrentBalancePlaceholderMinBalanceTextAppUtilsFormatAmount = java.lang.String.format(minBalanceText.getResources().getString(R.string.current_balance_placeholder), minBalanceTextAppUtilsFormatAmount);
    }
    // Each view write is guarded by the same mask as the block that computed its value. A view is
    // therefore never written with the null left by a skipped block.
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonGetResourcesGetStringConfirmAndPay);
        this.mboundView5.setVisibility(savingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBalanceText, currentBalanceTextResourcesGetStringCurrentBalancePlaceholderCurrentBalanceTextAppUtilsFormatAmount);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minBalanceText, minBalanceTextResourcesGetStringCurrentBalancePlaceholderMinBalanceTextAppUtilsFormatAmount);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxBalanceText, maxBalanceTextResourcesGetStringCurrentBalancePlaceholderMaxBalanceTextAppUtilsFormatAmount);
    }
  }
  // dirty flags: 0x1 saving, 0x2 currentBalance, 0x4 maxBalance, 0x8 minBalance, 0x10 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
