/*
 * Abstract data-binding base for the checkout dialog layout. The constructor receives the layout's
 * views and stores many of them as public final fields under their own names. It then stores the
 * same view objects a second time in alias fields, so two fields can point at one widget. Fourteen
 * bindable properties cover visibility, loading and credit flags, int dates and a night count, a
 * discount code and the selected checkout option. Their setters are all abstract, and only
 * selectedOption has a getter here.
 */
package com.calnolor.app.feature.checkout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calnolor.app.feature.checkout.model.CheckoutDomainModel;

public abstract class DialogCheckoutBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  /**
   * dimOverlay, loadingOverlay and the row fields are plain View references, so without a cast
   * only View methods such as setVisibility apply to them.
   */
  public final View dimOverlay;

  public final View loadingOverlay;

  public final AppCompatEditText discountInput;

  public final ConstraintLayout rowBottom;

  public final View discountRow;

  public final View creditRow;

  public final View balanceRow;

  public final View divider;

  public final SwitchCompat creditSwitch;

  public final AppCompatTextView balanceLabel;

  public final AppCompatTextView balanceLoader;

  public final AppCompatTextView balanceText;

  public final AppCompatTextView balanceValue;

  public final AppCompatTextView bubbleArrow;

  public final AppCompatTextView checkInBubble;

  public final AppCompatTextView checkInHint;

  public final AppCompatTextView checkOutBubble;

  public final AppCompatTextView checkOutHint;

  public final AppCompatTextView checkoutSubtitle;

  public final AppCompatTextView checkoutTitle;

  public final AppCompatTextView creditLabel;

  public final AppCompatTextView creditText;

  public final AppCompatTextView discountLabel;

  public final AppCompatTextView discountValue;

  public final AppCompatTextView footerText;

  public final AppCompatTextView hintArrow;

  public final AppCompatTextView hintText;

  public final AppCompatTextView summaryValue;

  /**
   * The same views under the names CheckoutPaymentBindingImpl renders them by.
   */
  public final ConstraintLayout summaryLayout;
  /**
   * Aliases are plain references, not copies: footerLabel is footerText, so a text change made
   * through either name shows on the same view.
   */
  public final AppCompatTextView footerLabel;
  public final AppCompatTextView creditAmountLabel;
  public final AppCompatTextView priceLabel;
  /**
   * totalLabel, summaryLabel and closeLabel match constructor parameter names, but the constructor
   * assigns them checkInBubble, checkOutBubble and bubbleArrow, not the arguments of the same
   * name.
   */
  public final AppCompatTextView totalLabel;
  public final AppCompatTextView userBalanceLabel;
  public final AppCompatTextView summaryLabel;
  public final AppCompatTextView couponLabel;
  public final AppCompatTextView textValue;
  public final AppCompatTextView titleLabel;
  public final AppCompatTextView checkInLabel;
  public final AppCompatTextView totalPriceLabel;
  public final AppCompatTextView nightsLabel;
  public final AppCompatTextView dateLabel;
  public final AppCompatTextView applyLabel;
  public final AppCompatTextView closeLabel;
  public final AppCompatTextView checkOutLabel;

  /**
   * These eight booleans start false until their setters run; the fields are protected, so only
   * this class and its subclasses read them directly.
   */
  @Bindable
  protected boolean visible;

  @Bindable
  protected boolean discountCodeApplied;

  @Bindable
  protected boolean discountLoading;

  @Bindable
  protected boolean paymentLoading;

  @Bindable
  protected boolean loading;

  @Bindable
  protected boolean balanceLoading;

  @Bindable
  protected boolean deductedCredit;

  @Bindable
  protected boolean confirmationEnable;

  /**
   * Dates and the night count are stored as ints, so callers convert any date value to an int
   * before passing it to setCheckInDate or setCheckOutDate.
   */
  @Bindable
  protected int checkInDate;

  @Bindable
  protected int nNights;

  @Bindable
  protected int checkOutDate;

  @Bindable
  protected int deductedCreditAmount;

  /**
   * discountCode and selectedOption are null until first set.
   */
  @Bindable
  protected String discountCode;

  @Bindable
  protected CheckoutDomainModel selectedOption;

  protected DialogCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, AppCompatCheckBox countCoupon,
      ConstraintLayout dialogCheckout, View dimOverlay, View loadingOverlay,
      AppCompatEditText discountInput, AppCompatImageView priceBalance,
      ConstraintLayout rowBottom, View discountRow, View creditRow, View balanceRow, View divider,
      SwitchCompat creditSwitch, Toolbar toolbar, AppCompatTextView balanceLabel,
      AppCompatTextView balanceLoader, AppCompatTextView balanceLoading,
      AppCompatTextView balanceText, AppCompatTextView balanceValue, AppCompatTextView bubbleArrow,
      AppCompatTextView bubbleText, AppCompatTextView checkInBubble, AppCompatTextView checkInHint,
      AppCompatTextView checkOutBubble, AppCompatTextView checkOutHint,
      AppCompatTextView checkoutSubtitle, AppCompatTextView checkoutTitle,
      AppCompatTextView closeLabel, AppCompatTextView creditLabel,
      AppCompatTextView creditText, AppCompatTextView creditValue,
      AppCompatTextView discountLabel, AppCompatTextView discountText,
      AppCompatTextView discountValue, AppCompatTextView footerText,
      AppCompatTextView hintArrow, AppCompatTextView hintText,
      AppCompatTextView summaryLabel, AppCompatTextView summaryValue,
      AppCompatTextView totalLabel, AppCompatTextView totalValue) {
    // ViewDataBinding has to be constructed first, with the binding component, root view and count
    // of observed local fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each primary field takes the argument of the same name, and the order of these assignments
    // does not matter because none of them reads another field.
    this.confirmButton = confirmButton;
    this.dimOverlay = dimOverlay;
    this.loadingOverlay = loadingOverlay;
    this.discountInput = discountInput;
    this.rowBottom = rowBottom;
    this.discountRow = discountRow;
    this.creditRow = creditRow;
    this.balanceRow = balanceRow;
    this.divider = divider;
    this.creditSwitch = creditSwitch;
    this.balanceLabel = balanceLabel;
    this.balanceLoader = balanceLoader;
    this.balanceText = balanceText;
    this.balanceValue = balanceValue;
    this.bubbleArrow = bubbleArrow;
    this.checkInBubble = checkInBubble;
    this.checkInHint = checkInHint;
    this.checkOutBubble = checkOutBubble;
    this.checkOutHint = checkOutHint;
    this.checkoutSubtitle = checkoutSubtitle;
    this.checkoutTitle = checkoutTitle;
    this.creditLabel = creditLabel;
    this.creditText = creditText;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.footerText = footerText;
    this.hintArrow = hintArrow;
    this.hintText = hintText;
    this.summaryValue = summaryValue;
    // Every right-hand side in this block is an argument already stored in a primary field above,
    // so each alias shares its view with that field; for example, checkInLabel and balanceValue
    // are the same AppCompatTextView. Renaming a primary argument means updating its alias line
    // too.
    this.summaryLayout = rowBottom;
    this.footerLabel = footerText;
    this.creditAmountLabel = checkoutTitle;
    this.priceLabel = checkoutSubtitle;
    this.totalLabel = checkInBubble;
    this.userBalanceLabel = checkInHint;
    this.summaryLabel = checkOutBubble;
    this.couponLabel = checkOutHint;
    this.textValue = discountValue;
    this.titleLabel = balanceText;
    this.checkInLabel = balanceValue;
    this.totalPriceLabel = summaryValue;
    this.nightsLabel = hintText;
    this.dateLabel = hintArrow;
    this.applyLabel = creditText;
    this.closeLabel = bubbleArrow;
    this.checkOutLabel = balanceLoader;
  }

  /**
   * Returns the stored selectedOption field directly, which is null until an implementation of
   * setSelectedOption writes the field.
   */
  public CheckoutDomainModel getSelectedOption() {
    return selectedOption;
  }

  /**
   * Each setter is abstract, so a concrete subclass decides how a value is stored and pushed to
   * the views; calls made through this type dispatch to that subclass.
   */
  public abstract void setVisible(boolean visible);

  public abstract void setDiscountCodeApplied(boolean discountCodeApplied);

  public abstract void setDiscountLoading(boolean discountLoading);

  public abstract void setPaymentLoading(boolean paymentLoading);

  public abstract void setLoading(boolean loading);

  public abstract void setBalanceLoading(boolean balanceLoading);

  public abstract void setDeductedCredit(boolean deductedCredit);

  public abstract void setConfirmationEnable(boolean confirmationEnable);

  /**
   * This class puts no range on these ints; any checking belongs to the implementing subclass.
   */
  public abstract void setCheckInDate(int checkInDate);

  public abstract void setNNights(int nNights);

  public abstract void setCheckOutDate(int checkOutDate);

  public abstract void setDeductedCreditAmount(int deductedCreditAmount);

  public abstract void setDiscountCode(String discountCode);

  public abstract void setSelectedOption(CheckoutDomainModel selectedOption);
}
