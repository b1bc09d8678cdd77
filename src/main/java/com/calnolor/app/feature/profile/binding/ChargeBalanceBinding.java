/*
 * Declares the view references and four bindable values for a layout with a confirm button and
 * current, minimum and maximum balance texts. The setters are left abstract. Callers set a saving
 * flag and three amounts. The implementing class turns them into button text, progress visibility
 * and formatted balance lines on its next binding pass.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ChargeBalanceBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatTextView currentBalanceText;

  public final AppCompatTextView minBalanceText;

  /**
   * Boxed, so it can be null. The implementation formats a null balance, like the min and max
   * ones, as 0.
   */
  @Bindable
  protected Long mCurrentBalance;

  @Bindable
  protected Long mMinBalance;

  public final AppCompatTextView maxBalanceText;

  @Bindable
  protected Long mMaxBalance;

  @Bindable
  protected boolean mSaving;

  /**
   * Receives every view of the layout, but keeps only the confirm button and the three balance
   * texts as public fields.
   */
  protected ChargeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatEditText etBalance, TextInputLayout tilBalance,
      AppCompatTextView tvChargeBalanceDescription, AppCompatTextView tvChargeBalanceTitle,
      AppCompatTextView tvToman, AppCompatTextView currentBalanceText,
      AppCompatTextView minBalanceText, AppCompatTextView maxBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnConfirm;
    this.currentBalanceText = currentBalanceText;
    this.minBalanceText = minBalanceText;
    this.maxBalanceText = maxBalanceText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching the
   * views directly.
   */
  public abstract void setSaving(boolean saving);

  public abstract void setCurrentBalance(Long currentBalance);

  public abstract void setMinBalance(Long minBalance);

  public abstract void setMaxBalance(Long maxBalance);
}
