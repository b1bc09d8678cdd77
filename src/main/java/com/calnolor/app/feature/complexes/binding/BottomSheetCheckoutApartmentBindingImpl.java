/*
 * Binds the checkout bottom sheet. It locates the sheet's views, keeps one dirty-flag bit per
 * input, and on each rebind copies availability, apartment and loading state into texts,
 * visibilities and the confirm button's enabled state. The setters and invalidateAll only mark
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits, clears
 * them, and recomputes only the groups of views whose bits are set. The included date input is a
 * child binding, and invalidation, the pending check, the lifecycle owner and execution are
 * forwarded to it along with this binding's own. After construction, every read and write of
 * mDirtyFlags sits inside synchronized(this).
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel;
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel;
import com.calnolor.app.feature.complexes.data.model.response.CityDataModel;
import com.calnolor.app.library.base.AppUtils;
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;
import com.zoodroom.app.R;

public class BottomSheetCheckoutApartmentBindingImpl extends BottomSheetCheckoutApartmentBinding  {

  /**
   * Describes one included layout at root index 0: the date_text_input layout, whose binding fills
   * slot 12 of the 19-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
        new String[] {"date_text_input"},
        new int[] {12},
        new int[] {R.layout.date_text_input});
    // Views found by id rather than by tag, each with the bindings slot it fills, 13 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.line_date, 13);
    sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.line_guests, 14);
    sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.np_guests_count, 15);
    sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.line_payment_detail, 16);
    sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_payment_detail_title, 17);
    sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_price_label, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ProgressBar mboundView10;
  @NonNull
  private final ProgressBar mboundView11;
  @NonNull
  private final AppCompatTextView mboundView7;
  @NonNull
  private final AppCompatTextView mboundView8;

  /**
   * mapBindings walks the inflated root and returns the 19 views and the included binding in slot
   * order; the private constructor then distributes them.
   */
  public BottomSheetCheckoutApartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order decides which view lands in which field; for example slot 2 becomes txtLocation and
   * slot 9 becomes btnConfirm. The 1 is the local field count, and the date input is handled as
   * local field 0 in onFieldChange.
   */
  private BottomSheetCheckoutApartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (View) bindings[13]
      , (View) bindings[14]
      , (View) bindings[16]
      , (NumberPicker) bindings[15]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[17]
      , (AppCompatTextView) bindings[18]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[1]
      , (DateTextInputBinding) bindings[12]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Each view located by tag has its tag cleared once it has been assigned to its field.
    this.mboundView0.setTag(null);
    this.mboundView10 = (ProgressBar) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (ProgressBar) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView7 = (AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.txtLocation.setTag(null);
    this.txtDiscountedPrice.setTag(null);
    this.txtSaved.setTag(null);
    this.txtPrice.setTag(null);
    this.txtNights.setTag(null);
    this.btnConfirm.setTag(null);
    this.txtTitle.setTag(null);
    // Links the included binding to this one, records this binding on the root view, and then
    // schedules the first full rebind through invalidateAll.
    setContainedBinding(this.dateTextInput);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x20. That bit is part of every group mask tested in executeBindings (0x22,
   * 0x24, 0x28, 0x30), so the next pass recomputes all views. The included date input is
   * invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    dateTextInput.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work while this binding has dirty bits or the included date input has pending
   * bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dateTextInput.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a variable by its numeric id to the typed setter and returns false for ids this layout
   * does not declare. The two boolean ids unbox the argument, so null throws a
   * NullPointerException for them, and a value of the wrong type throws a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8126469 == variableId) {
        setAvailabilityLoading((boolean) variable);
    }
    else if (8126468 == variableId) {
        setAvailability((ApartmentAvailabilityDataModel) variable);
    }
    else if (8126466 == variableId) {
        setApartment((ApartmentDataModel) variable);
    }
    else if (8126490 == variableId) {
        setInitOrderLoading((boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, sets bit 0x2, notifies observers of the property and asks for a rebind; the
   * views change only in the later executeBindings pass. The other three setters follow the same
   * steps with bits 0x4, 0x8 and 0x10.
   */
  @Override
  public void setAvailabilityLoading(boolean AvailabilityLoading) {
    this.mAvailabilityLoading = AvailabilityLoading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8126469);
    super.requestRebind();
  }
  @Override
  public void setAvailability(@Nullable ApartmentAvailabilityDataModel Availability) {
    this.mAvailability = Availability;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8126468);
    super.requestRebind();
  }
  @Override
  public void setApartment(@Nullable ApartmentDataModel Apartment) {
    this.mApartment = Apartment;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8126466);
    super.requestRebind();
  }
  @Override
  public void setInitOrderLoading(boolean InitOrderLoading) {
    this.mInitOrderLoading = InitOrderLoading;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8126490);
    super.requestRebind();
  }

  /**
   * Passes the same owner to the included date input so both bindings share it.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.dateTextInput.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is the included date input; a change from any other local field returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDateTextInput((DateTextInputBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 0x1 and counts as handled; any other field id returns false.
   */
  private boolean onChangeDateTextInput(DateTextInputBinding DateTextInput, int fieldId) {
    // field id 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the dirty bits and resets them in one locked step, then works from local copies of the
    // four variables. A setter that runs after the reset leaves its bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean availabilityLoading = mAvailabilityLoading;
    ApartmentAvailabilityDataModel availability = mAvailability;
    ApartmentDataModel apartment = mApartment;
    boolean initOrderLoading = mInitOrderLoading;
    int mboundView11Visibility = 0;
    int mboundView10Visibility = 0;
    Integer availabilityPrice = null;
    Integer availabilityDiscountPrice = null;
    Integer availabilityDiscount = null;
    int availabilityDiscountedAmount = 0;
    boolean availabilityIsAvailable = false;
    Integer availabilityNights = null;
    boolean hasDiscountPrice = false;
    boolean hasDiscount = false;
    String priceText = null;
    String discountedAmountText = null;
    String nightsText = null;
    int txtPriceVisibility = 0;
    int discountVisibility = 0;
    CityDataModel apartmentCity = null;
    String apartmentTitle = null;
    String apartmentCityProvince = null;
    String apartmentCityName = null;
    String locationText = null;
    String finalPriceText = null;
    String discountPercentText = null;
    String discountLabel = null;

    // Bit 0x2, or the full-refresh bit 0x20, recomputes the visibility of the ProgressBar
    // mboundView11 from availabilityLoading.
    if ((dirtyFlags & 0x22L) != 0) {
        if((dirtyFlags & 0x22L) != 0) {
            if(availabilityLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read availabilityLoading ? VISIBLE : GONE
        mboundView11Visibility = ((availabilityLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // Availability group. With a null availability every value keeps its default: prices format
    // from 0, both discount flags are false, the discount views are GONE, txtPrice is INVISIBLE
    // and btnConfirm ends disabled.
    if ((dirtyFlags & 0x24L) != 0) {

            if (availability != null) {
                // read availability.Price
                availabilityPrice = availability.getPrice();
                // read availability.DiscountPrice
                availabilityDiscountPrice = availability.getDiscountPrice();
                // read availability.Discount
                availabilityDiscount = availability.getDiscount();
                // read availability.DiscountedAmount
                availabilityDiscountedAmount = availability.getDiscountedAmount();
                // read availability.IsAvailable
                availabilityIsAvailable = availability.isAvailable();
                // read availability.Nights
                availabilityNights = availability.getNights();
            }

            // read safeUnbox(availability.Price)
            int safeUnboxAvailabilityPrice = ViewDataBinding.safeUnbox(availabilityPrice);
            // read availability.DiscountPrice != null
            hasDiscountPrice = (availabilityDiscountPrice) != (null);
            // read availability.Discount != null
            hasDiscount = (availabilityDiscount) != (null);
            // read AppUtils.formatPrice(availability.DiscountedAmount)
            discountedAmountText = AppUtils.formatPrice(availabilityDiscountedAmount);
            // read String.format(txtNights.getResources().getString(R.string.nights_sum_residence), availability.Nights)
            nightsText = String.format(txtNights.getResources().getString(com.zoodroom.app.feature_complexes.R.string.nights_sum_residence), availabilityNights);
            if((dirtyFlags & 0x24L) != 0) {
                if(hasDiscountPrice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Of the bits set in this group, only 0x20000 is read later, to decide whether the
            // discount percent text gets formatted.
            if((dirtyFlags & 0x24L) != 0) {
                if(hasDiscount) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // read AppUtils.formatPrice(safeUnbox(availability.Price))
            priceText = AppUtils.formatPrice(safeUnboxAvailabilityPrice);
            // read hasDiscount ? VISIBLE : INVISIBLE
            txtPriceVisibility = ((hasDiscount) ? (View.VISIBLE) : (View.INVISIBLE));
            // read hasDiscount ? VISIBLE : GONE
            discountVisibility = ((hasDiscount) ? (View.VISIBLE) : (View.GONE));
    }
    // Apartment group. A null apartment or city leaves the title, province and name null, and
    // those nulls are what reach txtTitle and the location format call.
    if ((dirtyFlags & 0x28L) != 0) {
            if (apartment != null) {
                // read apartment.City
                apartmentCity = apartment.getCity();
                // read apartment.Title
                apartmentTitle = apartment.getTitle();
            }

            if (apartmentCity != null) {
                // read apartment.City.Province
                apartmentCityProvince = apartmentCity.getProvince();
                // read apartment.City.Name
                apartmentCityName = apartmentCity.getName();
            }
            // read String.format(txtLocation.getResources().getString(R.string.comma_separated_location), province, name)
            locationText = String.format(txtLocation.getResources().getString(com.zoodroom.app.feature_complexes.R.string.comma_separated_location), apartmentCityProvince, apartmentCityName);
    }
    // Bit 0x10 or 0x20 sets the visibility of the ProgressBar mboundView10 from initOrderLoading.
    if ((dirtyFlags & 0x30L) != 0) {
        if((dirtyFlags & 0x30L) != 0) {
            if(initOrderLoading) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read initOrderLoading ? VISIBLE : GONE
        mboundView10Visibility = ((initOrderLoading) ? (View.VISIBLE) : (View.GONE));
    }

    // The final price prefers the discount price whenever there is one. For example, price 500
    // with discount price 400 shows formatPrice(400) in mboundView8, while txtPrice still shows
    // formatPrice(500).
    if ((dirtyFlags & 0x24L) != 0) {
        // read AppUtils.formatPrice(safeUnbox(hasDiscountPrice ? availability.DiscountPrice : availability.Price))
        finalPriceText = AppUtils.formatPrice(ViewDataBinding.safeUnbox(hasDiscountPrice ? availabilityDiscountPrice : availabilityPrice));
    }
    // Bit 0x20000 is set only when availability has a non-null discount, so the percent string is
    // formatted only then; with a discount of 20, number_percent is formatted with 20.
    if ((dirtyFlags & 0x20000L) != 0) {
        // read String.format(mboundView7.getResources().getString(R.string.number_percent), availability.Discount)
        discountPercentText = String.format(mboundView7.getResources().getString(com.zoodroom.app.feature_complexes.R.string.number_percent), availabilityDiscount);
    }
    // Without a discount the label is the empty string; the percent text, which was never
    // formatted, stays null and is not shown.
    if ((dirtyFlags & 0x24L) != 0) {
        // read hasDiscount ? percent text : ""
        discountLabel = ((hasDiscount) ? (discountPercentText) : (""));
    }

    // Views are written only for groups whose bits were set, so a change to one variable leaves
    // the views of the others untouched.
    if ((dirtyFlags & 0x30L) != 0) {
        this.mboundView10.setVisibility(mboundView10Visibility);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.mboundView11.setVisibility(mboundView11Visibility);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView7, discountLabel);
        this.mboundView7.setVisibility(discountVisibility);
        TextViewBindingAdapter.setText(this.mboundView8, finalPriceText);
        this.txtDiscountedPrice.setVisibility(discountVisibility);
        TextViewBindingAdapter.setText(this.txtSaved, discountedAmountText);
        this.txtSaved.setVisibility(discountVisibility);
        TextViewBindingAdapter.setText(this.txtPrice, priceText);
        // With no discount, txtPrice is made INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        this.txtPrice.setVisibility(txtPriceVisibility);
        TextViewBindingAdapter.setText(this.txtNights, nightsText);
        // The confirm button is enabled exactly when availability reports the unit as available,
        // and it stays disabled while availability is null.
        this.btnConfirm.setEnabled(availabilityIsAvailable);
    }
    // Both apartment texts are rewritten together whenever bit 0x8 or 0x20 is set.
    if ((dirtyFlags & 0x28L) != 0) {
        TextViewBindingAdapter.setText(this.txtLocation, locationText);
        TextViewBindingAdapter.setText(this.txtTitle, apartmentTitle);
    }
    // batch finished
    ViewDataBinding.executeBindingsOn(this.dateTextInput);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): dateTextInput
    flag 1 (0x2L): availabilityLoading
    flag 2 (0x4L): availability
    flag 3 (0x8L): apartment
    flag 4 (0x10L): initOrderLoading
    flag 5 (0x20L): null
        flag mapping end*/
}
