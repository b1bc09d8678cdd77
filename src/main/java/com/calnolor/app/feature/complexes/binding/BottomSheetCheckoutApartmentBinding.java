/*
 * Declares the views and bindable variables of the checkout bottom sheet layout and leaves the
 * binding logic to a subclass. The subclass locates the views in the inflated layout and passes
 * them to the constructor, which keeps them in public final fields. The subclass then implements
 * the four setters, which store values into the protected fields that its rebinding reads.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel;
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel;
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;

public abstract class BottomSheetCheckoutApartmentBinding extends ViewDataBinding {
  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineGuests;

  @NonNull
  public final View linePaymentDetail;

  @NonNull
  public final NumberPicker guestsCountPicker;

  @NonNull
  public final AppCompatTextView txtLocation;

  @NonNull
  public final AppCompatTextView txtDiscountedPrice;

  @NonNull
  public final AppCompatTextView txtSaved;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtNights;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final DateTextInputBinding dateTextInput;

  /**
   * Values of the layout variables. They hold their defaults (false or null) until the matching
   * setter is called.
   */
  @Bindable
  protected boolean mAvailabilityLoading;

  @Bindable
  protected ApartmentAvailabilityDataModel mAvailability;

  @Bindable
  protected ApartmentDataModel mApartment;

  @Bindable
  protected boolean mInitOrderLoading;

  /**
   * The local field count passed to ViewDataBinding is the number of observed local fields the
   * subclass tracks. The included date input binding arrives already built, as dateTextInput.
   */
  protected BottomSheetCheckoutApartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineDate, View lineGuests, View linePaymentDetail,
      NumberPicker guestsCountPicker, AppCompatTextView txtLocation,
      AppCompatTextView txtDiscountedPrice, AppCompatTextView txtSaved, AppCompatTextView txtPrice,
      AppCompatTextView txtNights, AppCompatTextView guideTextView12,
      AppCompatTextView guideTextView15, AppCompatTextView btnConfirm, AppCompatTextView txtTitle,
      DateTextInputBinding dateTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDate = lineDate;
    this.lineGuests = lineGuests;
    this.linePaymentDetail = linePaymentDetail;
    this.guestsCountPicker = guestsCountPicker;
    this.txtLocation = txtLocation;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtSaved = txtSaved;
    this.txtPrice = txtPrice;
    this.txtNights = txtNights;
    this.btnConfirm = btnConfirm;
    this.txtTitle = txtTitle;
    this.dateTextInput = dateTextInput;
  }

  /**
   * An implementation must store the value and schedule a rebind; the views do not change until
   * that rebind runs.
   */
  public abstract void setAvailabilityLoading(boolean availabilityLoading);

  public abstract void setAvailability(@Nullable ApartmentAvailabilityDataModel availability);

  public abstract void setApartment(@Nullable ApartmentDataModel apartment);

  public abstract void setInitOrderLoading(boolean initOrderLoading);
}
