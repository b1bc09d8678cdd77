/*
 * Abstract binding for the order detail layout. It holds the bindable state and the views that
 * OrderDetailBindingImpl updates from that state. The state is made of flags that choose which
 * sections show, texts for status, discount, alarm and check-in range, and the order model. The
 * constructor receives every mapped view but keeps only those that get a public field.
 * editDateBinding is the binding of an included date-entry layout.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel;
import com.calnolor.app.library.base.databinding.DateSelectionBindingBase;

public abstract class OrderDetailBinding extends ViewDataBinding {
  /**
   * In OrderDetailBindingImpl this flag shows or hides the price detail block, the LinearLayout in
   * slot 14.
   */
  @Bindable
  protected boolean mShowPriceDetail;

  /**
   * Drives rootLayout's visibility, not any discount text.
   */
  @Bindable
  protected boolean mHasDiscount;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected String mCheckInRange;

  @Bindable
  protected String mDiscountText;

  @Bindable
  protected String mAlarmText;

  @Bindable
  protected boolean mShowMonthlyDiscount;

  @Bindable
  protected boolean mShowCancelSection;

  /**
   * Picks the date-range title string and also decides whether the recycler, the cancel text and
   * editDateBinding's root are shown.
   */
  @Bindable
  protected boolean mIsCurrentDateRange;

  /**
   * Only the room title and the complex display name are read from it, and a null model leaves
   * both texts null.
   */
  @Bindable
  protected OrderDetailModel mOrderDetail;

  /**
   * Despite its name, this is the view in slot 11, not the layout's root, and its visibility
   * follows mHasDiscount.
   */
  public final ConstraintLayout rootLayout;

  public final View dividerData;

  public final View dividerFinalDate;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView roomNameText;

  public final AppCompatTextView discountPriceText;

  public final AppCompatTextView alarmTextView;

  public final AppCompatTextView addressText;

  public final AppCompatTextView checkInRangeText;

  public final AppCompatTextView dateRangeTitleText;

  public final AppCompatTextView cancelButtonText;

  public final DateSelectionBindingBase editDateBinding;

  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSubmit, ConstraintLayout clCancelReservation,
      ConstraintLayout rootLayout, View dividerData, View dividerFinalDate,
      AppCompatImageView ivClose, RecyclerView recyclerView, AppCompatTextView titleText,
      Toolbar toolbar, AppCompatTextView roomNameText,
      AppCompatTextView tvDiscountPriceTitle, AppCompatTextView discountPriceText,
      AppCompatTextView tvMonthlyDiscountPriceTitle,
      AppCompatTextView tvMonthlyDiscountPriceValue, AppCompatTextView tvPayablePriceTitle,
      AppCompatTextView alarmTextView, AppCompatTextView addressText,
      AppCompatTextView tvUseBalancePriceTitle, AppCompatTextView tvUseBalancePriceValue,
      AppCompatTextView txtAlarm, AppCompatTextView checkInRangeText,
      AppCompatTextView dateRangeTitleText, AppCompatTextView cancelButtonText,
      DateSelectionBindingBase editDateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerData = dividerData;
    this.dividerFinalDate = dividerFinalDate;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.roomNameText = roomNameText;
    this.discountPriceText = discountPriceText;
    this.alarmTextView = alarmTextView;
    this.addressText = addressText;
    this.checkInRangeText = checkInRangeText;
    this.dateRangeTitleText = dateRangeTitleText;
    this.cancelButtonText = cancelButtonText;
    this.editDateBinding = editDateBinding;
  }
}
