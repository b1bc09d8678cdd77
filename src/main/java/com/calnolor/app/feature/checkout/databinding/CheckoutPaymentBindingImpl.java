/*
 * Binds the checkout payment layout to fourteen variables, turning them into view visibility,
 * enabled state and text. Each setter stores its value, sets one bit in dirtyFlags under the
 * instance lock, notifies property listeners and asks for a rebind. executeBindings later takes
 * and clears those bits, recomputes only the expressions whose bits are set, and then writes the
 * results to the views. Bit 0x4000, set by invalidateAll, is part of every mask, so a full
 * invalidate refreshes every view. The constructor must fill the bindings array through
 * mapBindings first, because the superclass and the private fields take their views from it by
 * index.
 */
package com.calnolor.app.feature.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.calnolor.app.library.base.AppUtils;
import com.zoodroom.app.feature_checkout.R;

/**
 * The public view fields and the variable fields written here, such as confirmButton and
 * discountCode, come from DialogCheckoutBinding. This class only supplies the values and the
 * binding logic.
 */
public class CheckoutPaymentBindingImpl extends DialogCheckoutBinding {

    /**
     * Gives the bindings-array slot for each view that is located by its layout id. The ids listed
     * here fill slots 33 to 47 of the 48-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.img_close, 34);
        sViewsWithIds.put(R.id.txt_check_in_out_label, 35);
        sViewsWithIds.put(R.id.txt_guests_label, 36);
        sViewsWithIds.put(R.id.line_payment_detail, 37);
        sViewsWithIds.put(R.id.txt_payment_detail_title, 38);
        sViewsWithIds.put(R.id.txt_price_label, 39);
        sViewsWithIds.put(R.id.cns_discount_code, 40);
        sViewsWithIds.put(R.id.txt_discount_explanation, 41);
        sViewsWithIds.put(R.id.line_credit, 42);
        sViewsWithIds.put(R.id.txt_your_credit_label, 43);
        sViewsWithIds.put(R.id.txt_your_credit_toman, 44);
        sViewsWithIds.put(R.id.txt_use_credit_label, 45);
        sViewsWithIds.put(R.id.line_policy_check, 46);
        sViewsWithIds.put(R.id.chk_read_policies, 47);
    }

    /**
     * Views that the superclass constructor takes no parameter for are kept here, so that
     * executeBindings can still change their visibility.
     */
    private final ConstraintLayout rootLayout;
    private final Group detailGroup;
    private final ContentLoadingProgressBar loadingIndicator;
    private final ContentLoadingProgressBar loadingOverlay2;
    private final ProgressBar loadingBar;
    private final NestedScrollView scrollView;
    private final ProgressBar progressBar;
    /**
     * Bits 0x1 to 0x2000 each mark one changed variable, and 0x4000 marks a full rebind. The -1
     * start value is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 48-slot array, placing id-only views through
        // sViewsWithIds. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }

    private CheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its fixed slot, so a slot number must match the view type it
        // holds or the cast throws. The 0 is the number of observed fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (MaterialButton) bindings[30], (AppCompatCheckBox) bindings[47],
                (ConstraintLayout) bindings[40], (View) bindings[18], (View) bindings[15],
                (AppCompatEditText) bindings[19], (AppCompatImageView) bindings[34],
                (ConstraintLayout) bindings[16], (View) bindings[42], (View) bindings[37], (View) bindings[46],
                (View) bindings[27], (SwitchCompat) bindings[24], (Toolbar) bindings[33],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[45],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[44]);
        // Each placed view has its tag reset to null once mapBindings has put it in the array.
        this.confirmButton.setTag(null);
        this.dimOverlay.setTag(null);
        this.loadingOverlay.setTag(null);
        this.discountInput.setTag(null);
        this.summaryLayout.setTag(null);
        this.divider.setTag(null);
        // Root layout, scroll view, progress bars and group come from slots 0, 1, 22, 25, 26, 31
        // and 32. They are not in the superclass parameter list.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[22];
        this.progressBar.setTag(null);
        this.loadingBar = (ProgressBar) bindings[25];
        this.loadingBar.setTag(null);
        this.detailGroup = (Group) bindings[26];
        this.detailGroup.setTag(null);
        this.loadingIndicator = (ContentLoadingProgressBar) bindings[31];
        this.loadingIndicator.setTag(null);
        this.loadingOverlay2 = (ContentLoadingProgressBar) bindings[32];
        this.loadingOverlay2.setTag(null);
        this.creditSwitch.setTag(null);
        this.balanceLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.nightsLabel.setTag(null);
        this.creditLabel.setTag(null);
        this.textValue.setTag(null);
        this.titleLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.couponLabel.setTag(null);
        this.userBalanceLabel.setTag(null);
        this.summaryLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.checkInLabel.setTag(null);
        this.checkOutLabel.setTag(null);
        this.creditAmountLabel.setTag(null);
        this.applyLabel.setTag(null);
        this.closeLabel.setTag(null);
        this.totalPriceLabel.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules a first pass
        // in which every mask matches through 0x4000.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the per-variable bits and 0x4000 are ever stored in the field. The branch bits
        // exist only in executeBindings' local copy, so any nonzero value means a variable changed
        // or a full rebind is pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 0x4000 alone makes every block in
            // executeBindings run.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known variable id is routed to its typed setter, and an unknown id returns false so
        // the caller can tell it was ignored. Every Boolean and Integer argument is unboxed into a
        // primitive setter, so a null value there throws. Only the discount code and the selected
        // option accept null.
        boolean variableSet = true;
        if (8192004 == variableId) {
            setDiscountCode((java.lang.String) variable);
        } else if (8192007 == variableId) {
            setCheckInDate((java.lang.Integer) variable);
        } else if (8192008 == variableId) {
            setPaymentLoading((java.lang.Boolean) variable);
        } else if (8192005 == variableId) {
            setBalanceLoading((java.lang.Boolean) variable);
        } else if (8192012 == variableId) {
            setDeductedCreditAmount((java.lang.Integer) variable);
        } else if (8192001 == variableId) {
            setSelectedOption((com.calnolor.app.feature.checkout.model.CheckoutDomainModel) variable);
        } else if (8192010 == variableId) {
            setDeductedCredit((java.lang.Boolean) variable);
        } else if (8192000 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else if (8192011 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (8192006 == variableId) {
            setCheckOutDate((java.lang.Integer) variable);
        } else if (8192013 == variableId) {
            setNNights((java.lang.Integer) variable);
        } else if (8192003 == variableId) {
            setDiscountLoading((java.lang.Boolean) variable);
        } else if (8192009 == variableId) {
            setConfirmationEnable((java.lang.Boolean) variable);
        } else if (8192002 == variableId) {
            setDiscountCodeApplied((java.lang.Boolean) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * listeners with the same id that setVariable uses, then request a rebind. Bit 0x1 drives only
     * the text of totalLabel.
     */
    @Override
    public void setDiscountCode(String Discount) {
        this.discountCode = Discount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192004);
        super.requestRebind();
    }

    /**
     * Bit 0x200 drives the text of applyLabel, formatted through AppUtils.formatPrice.
     */
    @Override
    public void setCheckOutDate(int CheckoutDate) {
        this.checkOutDate = CheckoutDate;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8192006);
        super.requestRebind();
    }

    /**
     * Bit 0x8 makes applyLabel and closeLabel VISIBLE when true and GONE when false.
     */
    @Override
    public void setBalanceLoading(boolean BalanceLoading) {
        this.balanceLoading = BalanceLoading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8192005);
        super.requestRebind();
    }

    /**
     * Bit 0x4 disables discountInput while true, and it also feeds the balanceLabel and
     * checkOutLabel state together with confirmationEnable.
     */
    @Override
    public void setPaymentLoading(boolean PaymentLoading) {
        this.paymentLoading = PaymentLoading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }

    /**
     * Bit 0x400 sets totalPriceLabel's text and shows detailGroup only when the count is above
     * zero.
     */
    @Override
    public void setNNights(int NNights) {
        this.nNights = NNights;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8192013);
        super.requestRebind();
    }

    /**
     * Bit 0x20 recomputes every text and visibility derived from the option in one block, so
     * changing a single field inside the model needs this setter called again to show up.
     */
    @Override
    public void setSelectedOption(com.calnolor.app.feature.checkout.model.CheckoutDomainModel SelectedOption) {
        this.selectedOption = SelectedOption;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8192001);
        super.requestRebind();
    }

    /**
     * Bit 0x40 swaps between loadingOverlay2 and the main content views: exactly one of the two
     * sides is VISIBLE.
     */
    @Override
    public void setDeductedCredit(boolean DeductedCredit) {
        this.deductedCredit = DeductedCredit;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8192010);
        super.requestRebind();
    }

    /**
     * Bit 0x80 shows loadingBar while true and creditSwitch while false.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    /**
     * Bit 0x100 shows loadingIndicator and clears the confirm button label while true. While
     * false, the label shows the payment string.
     */
    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8192011);
        super.requestRebind();
    }

    /**
     * Bit 0x2 sets nightsLabel's text, formatted through AppUtils.formatPrice.
     */
    @Override
    public void setCheckInDate(int CheckinDate) {
        this.checkInDate = CheckinDate;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192007);
        super.requestRebind();
    }

    /**
     * Bit 0x10 writes the same formatted amount to both titleLabel and checkInLabel.
     */
    @Override
    public void setDeductedCreditAmount(int DeductedCreditAmount) {
        this.deductedCreditAmount = DeductedCreditAmount;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8192012);
        super.requestRebind();
    }

    /**
     * Bit 0x800 shows dateLabel and nightsLabel while true.
     */
    @Override
    public void setDiscountLoading(boolean DiscountLoading) {
        this.discountLoading = DiscountLoading;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8192003);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 shows progressBar while true and also feeds the payment-state labels.
     */
    @Override
    public void setConfirmationEnable(boolean ConfirmationEnable) {
        this.confirmationEnable = ConfirmationEnable;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8192009);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 maps directly to confirmButton's enabled state.
     */
    @Override
    public void setDiscountCodeApplied(boolean DiscountCodeApplied) {
        this.discountCodeApplied = DiscountCodeApplied;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Values are read into locals after the lock is released, so a pass may already see a
        // newer value than its bits describe. The next pass then writes it again.
        java.lang.String discountCode = this.discountCode;
        int checkInDate = this.checkInDate;
        boolean paymentLoading = this.paymentLoading;
        boolean balanceLoading = this.balanceLoading;
        int deductedCreditAmount = this.deductedCreditAmount;
        com.calnolor.app.feature.checkout.model.CheckoutDomainModel selectedOption = this.selectedOption;
        boolean deductedCredit = this.deductedCredit;
        boolean loading = this.loading;
        boolean visible = this.visible;
        int checkOutDate = this.checkOutDate;
        int nNights = this.nNights;
        boolean discountLoading = this.discountLoading;
        boolean confirmationEnable = this.confirmationEnable;
        boolean discountCodeApplied = this.discountCodeApplied;

        // The high dirty bits record which branch of each conditional expression was taken.
        java.lang.String checkInDateText = null;
        // Both here and below, 0x4000 is OR-ed into every mask, so a full invalidate recomputes
        // each expression even when its variable bit is clear.
        if ((dirtyFlags & 0x4002L) != 0) {
            checkInDateText = AppUtils.formatPrice(checkInDate);
        }

        // The mask includes confirmationEnable's bit 0x1000, because the payment-state labels
        // further down combine both values. The branch bits set here are what the block at 521
        // reads.
        long paymentLoadingFlags = dirtyFlags & 0x5004L;
        boolean discountInputEnabled = false;
        if (paymentLoadingFlags != 0) {
            if (paymentLoadingFlags != 0) {
                if (paymentLoading) {
                    dirtyFlags |= 0x40000000L | 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x20000000000L;
                }
            }
            // discountInputEnabled is computed only for bit 0x4004. If only confirmationEnable
            // changed, it stays false, but the write at 584 is skipped under the same mask, so the
            // input keeps its state.
            if ((dirtyFlags & 0x4004L) != 0) {
                discountInputEnabled = !paymentLoading;
            }
        }

        long balanceLoadingFlags = dirtyFlags & 0x4008L;
        int balanceVisibility = 0;
        if (balanceLoadingFlags != 0) {
            if (balanceLoadingFlags != 0) {
                // View visibility codes: 0 is VISIBLE and 8 is GONE. For example, balanceLoading
                // true yields 0, so applyLabel and closeLabel appear.
                dirtyFlags |= balanceLoading ? 0x10000000L : 0x8000000L;
            }
            balanceVisibility = balanceLoading ? 0 : 8;
        }

        java.lang.String deductedCreditAmountText = null;
        if ((dirtyFlags & 0x4010L) != 0) {
            deductedCreditAmountText = AppUtils.formatPrice(deductedCreditAmount);
        }

        long selectedOptionFlags = dirtyFlags & 0x4020L;
        java.lang.String bookingPriceInToman = null;
        java.lang.String checkInLockInMinutesText = null;
        java.lang.String guestCountText = null;
        java.lang.String nightsText = null;
        java.lang.String selectedOptionName = null;
        java.lang.String priceLabelCityProvince = null;
        java.lang.String discountValueText = null;
        int discountVisibility = 0;
        int checkInLockVisibility = 0;
        // All option-derived values are rebuilt together whenever the option or the full-rebind
        // bit is set.
        if (selectedOptionFlags != 0) {
            java.lang.String selectedOptionCity = null;
            java.lang.String selectedOptionProvince = null;
            java.lang.Integer selectedOptionCheckInLockInMinutes = null;
            boolean selectedOptionHasDiscount = false;
            int selectedOptionBookingPrice = 0;
            int selectedOptionGuestCount = 0;
            int selectedOptionNights = 0;
            int selectedOptionDiscountValue = 0;
            // A null option leaves every field at its default: zero prices and counts, false for
            // discount, and null for name, city, province and lock minutes.
            if (selectedOption != null) {
                selectedOptionCity = selectedOption.getCity();
                selectedOptionBookingPrice = selectedOption.getBookingPriceInToman();
                selectedOptionGuestCount = selectedOption.getGuestCount();
                selectedOptionNights = selectedOption.getNights();
                selectedOptionName = selectedOption.getName();
                selectedOptionDiscountValue = selectedOption.getDiscountValue();
                selectedOptionProvince = selectedOption.getProvince();
                selectedOptionCheckInLockInMinutes = selectedOption.getCheckInLockInMinutes();
                selectedOptionHasDiscount = selectedOption.hasDiscount();
            }
            if (selectedOptionFlags != 0) {
                dirtyFlags |= selectedOptionHasDiscount ? 0x10000000000L : 0x8000000000L;
            }
            // Prices go through AppUtils.formatPrice. The guest and nights counts and the location
            // fill the format string resources, with province first and city second.
            bookingPriceInToman = AppUtils.formatPrice(selectedOptionBookingPrice);
            guestCountText = String.format(userBalanceLabel.getResources().getString(R.string.x_people),
                    Integer.valueOf(selectedOptionGuestCount));
            nightsText = String.format(summaryLabel.getResources().getString(R.string.nights_sum_residence),
                    Integer.valueOf(selectedOptionNights));
            discountValueText = AppUtils.formatPrice(selectedOptionDiscountValue);
            priceLabelCityProvince = String.format(priceLabel.getResources().getString(R.string.comma_separated_location),
                    selectedOptionProvince, selectedOptionCity);
            // safeUnbox turns a null lock value into 0, so a missing value is handled like no
            // lock.
            int checkInLockInMinutesValue = ViewDataBinding.safeUnbox(selectedOptionCheckInLockInMinutes);
            // The discount amount text and creditLabel are shown only when the option reports a
            // discount.
            discountVisibility = selectedOptionHasDiscount ? 0 : 8;
            checkInLockInMinutesText = selectedOptionCheckInLockInMinutes != null
                    ? selectedOptionCheckInLockInMinutes.toString() : null;
            // For example, a lock of 15 minutes makes dimOverlay, loadingOverlay and summaryLayout
            // VISIBLE, and footerLabel shows "15". A value of 0 or null makes all three GONE and
            // leaves footerLabel empty.
            boolean hasCheckInLock = checkInLockInMinutesValue > 0;
            if ((dirtyFlags & 0x4020L) != 0) {
                dirtyFlags |= hasCheckInLock ? 0x1000000000L : 0x800000000L;
            }
            checkInLockVisibility = hasCheckInLock ? 0 : 8;
        }

        // deductedCredit true gives loadingOverlay2 VISIBLE and the content views GONE; false
        // reverses both.
        long deductedCreditFlags = dirtyFlags & 0x4040L;
        int deductedCreditVisibility = 0;
        int contentVisibility = 0;
        if (deductedCreditFlags != 0) {
            if (deductedCreditFlags != 0) {
                dirtyFlags |= deductedCredit ? 0x1000000L : 0x800000L;
            }
            boolean notDeductedCredit = !deductedCredit;
            deductedCreditVisibility = deductedCredit ? 0 : 8;
            if ((dirtyFlags & 0x4040L) != 0) {
                dirtyFlags |= notDeductedCredit ? 0x400000L : 0x200000L;
            }
            contentVisibility = notDeductedCredit ? 0 : 8;
        }

        // loading true gives loadingBar VISIBLE and creditSwitch GONE; false reverses both.
        long loadingFlags = dirtyFlags & 0x4080L;
        int loadingVisibility = 0;
        int creditSwitchVisibility = 0;
        if (loadingFlags != 0) {
            if (loadingFlags != 0) {
                dirtyFlags |= loading ? 0x10000L : 0x8000L;
            }
            loadingVisibility = loading ? 0 : 8;
            boolean notLoading = !loading;
            if ((dirtyFlags & 0x4080L) != 0) {
                dirtyFlags |= notLoading ? 0x100000L : 0x80000L;
            }
            creditSwitchVisibility = notLoading ? 0 : 8;
        }

        long visibleFlags = dirtyFlags & 0x4100L;
        java.lang.String confirmButtonText = null;
        int loadingIndicatorVisibility = 0;
        if (visibleFlags != 0) {
            if (visibleFlags != 0) {
                if (visible) {
                    dirtyFlags |= 0x4000000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L | 0x200000000000L;
                }
            }
            loadingIndicatorVisibility = visible ? 0 : 8;
            // The button text and loadingIndicator are driven by the same flag, so the label is
            // cleared whenever the indicator is shown.
            if (visible) {
                confirmButtonText = "";
            } else {
                confirmButtonText = confirmButton.getResources().getString(R.string.payment);
            }
        }

        java.lang.String checkOutDateText = null;
        if ((dirtyFlags & 0x4200L) != 0) {
            checkOutDateText = AppUtils.formatPrice(checkOutDate);
        }

        // nNights of 3 gives detailGroup VISIBLE and formatPrice(3) as text. Zero or a negative
        // value hides the group but still sets the text.
        long nNightsFlags = dirtyFlags & 0x4400L;
        java.lang.String nNightsText = null;
        int detailGroupVisibility = 0;
        if (nNightsFlags != 0) {
            boolean hasNights = nNights > 0;
            nNightsText = AppUtils.formatPrice(nNights);
            if (nNightsFlags != 0) {
                dirtyFlags |= hasNights ? 0x400000000L : 0x200000000L;
            }
            detailGroupVisibility = hasNights ? 0 : 8;
        }

        long discountLoadingFlags = dirtyFlags & 0x4800L;
        int discountLoadingVisibility = 0;
        if (discountLoadingFlags != 0) {
            if (discountLoadingFlags != 0) {
                dirtyFlags |= discountLoading ? 0x4000000L : 0x2000000L;
            }
            discountLoadingVisibility = discountLoading ? 0 : 8;
        }

        // confirmationEnable true makes progressBar VISIBLE.
        long confirmationEnableFlags = dirtyFlags & 0x5000L;
        int progressBarVisibility = 0;
        if (confirmationEnableFlags != 0) {
            if (confirmationEnableFlags != 0) {
                if (confirmationEnable) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            progressBarVisibility = confirmationEnable ? 0 : 8;
        }

        boolean paymentLoadingNotConfirmed = false;
        // The mask covers both paymentLoading branch bits set at 356 and 358, so this block runs
        // whenever the payment block ran. The value is read only when the true branch bit
        // 0x40000000 is set, giving !confirmationEnable.
        if ((dirtyFlags & 0x20040000000L) != 0) {
            if ((dirtyFlags & 0x5000L) != 0) {
                if (confirmationEnable) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                paymentLoadingNotConfirmed = !confirmationEnable;
            }
        }

        long paymentStateFlags = dirtyFlags & 0x5004L;
        int balanceLabelVisibility = 0;
        int checkOutLabelVisibility = 0;
        if (paymentStateFlags != 0) {
            // After this reset the value equals paymentLoading && !confirmationEnable.
            if (!paymentLoading) {
                paymentLoadingNotConfirmed = false;
            }
            // paymentLoadingOrConfirmed equals paymentLoading || confirmationEnable.
            boolean paymentLoadingOrConfirmed = confirmationEnable;
            if (paymentLoading) {
                paymentLoadingOrConfirmed = true;
            }
            if (paymentStateFlags != 0) {
                dirtyFlags |= paymentLoadingNotConfirmed ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                dirtyFlags |= paymentLoadingOrConfirmed ? 0x100000000000L : 0x80000000000L;
            }
            // For example, paymentLoading true with confirmationEnable false shows checkOutLabel
            // and hides balanceLabel. With both false, checkOutLabel is GONE and balanceLabel is
            // VISIBLE. With confirmationEnable true, both labels are GONE.
            checkOutLabelVisibility = paymentLoadingNotConfirmed ? 0 : 8;
            balanceLabelVisibility = paymentLoadingOrConfirmed ? 8 : 0;
        }

        // Writes follow, each guarded by the same mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x4040L) != 0) {
            confirmButton.setVisibility(contentVisibility);
            divider.setVisibility(contentVisibility);
            scrollView.setVisibility(contentVisibility);
            loadingOverlay2.setVisibility(deductedCreditVisibility);
            // titleLabel's visibility comes from deductedCredit here, while its text comes from
            // deductedCreditAmount at 613. The two are set under different bits.
            titleLabel.setVisibility(contentVisibility);
            discountLabel.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The enabled state reads the field value directly, so it needs no derived local.
            this.confirmButton.setEnabled(discountCodeApplied);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(confirmButton, confirmButtonText);
            loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // The three check-in-lock views always share one visibility value.
            dimOverlay.setVisibility(checkInLockVisibility);
            loadingOverlay.setVisibility(checkInLockVisibility);
            summaryLayout.setVisibility(checkInLockVisibility);
            TextViewBindingAdapter.setText(priceLabel, priceLabelCityProvince);
            creditLabel.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(textValue, discountValueText);
            textValue.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(couponLabel, bookingPriceInToman);
            TextViewBindingAdapter.setText(userBalanceLabel, guestCountText);
            TextViewBindingAdapter.setText(summaryLabel, nightsText);
            TextViewBindingAdapter.setText(footerLabel, checkInLockInMinutesText);
            TextViewBindingAdapter.setText(creditAmountLabel, selectedOptionName);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The input is disabled exactly while paymentLoading is true.
            discountInput.setEnabled(discountInputEnabled);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            loadingBar.setVisibility(loadingVisibility);
            creditSwitch.setVisibility(creditSwitchVisibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            detailGroup.setVisibility(detailGroupVisibility);
            TextViewBindingAdapter.setText(totalPriceLabel, nNightsText);
        }
        // Mask 0x5004 matches the block that computed both values, so a change to paymentLoading
        // or confirmationEnable alone updates both labels.
        if ((dirtyFlags & 0x5004L) != 0) {
            balanceLabel.setVisibility(balanceLabelVisibility);
            checkOutLabel.setVisibility(checkOutLabelVisibility);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            TextViewBindingAdapter.setText(this.totalLabel, discountCode);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // nightsLabel takes its visibility from discountLoading, while its text comes from
            // checkInDate at 610.
            dateLabel.setVisibility(discountLoadingVisibility);
            nightsLabel.setVisibility(discountLoadingVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            TextViewBindingAdapter.setText(nightsLabel, checkInDateText);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(titleLabel, deductedCreditAmountText);
            TextViewBindingAdapter.setText(checkInLabel, deductedCreditAmountText);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // applyLabel's text comes from checkOutDate, while its visibility at 620 comes from
            // balanceLoading, so either change updates only its own part.
            TextViewBindingAdapter.setText(applyLabel, checkOutDateText);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            applyLabel.setVisibility(balanceVisibility);
            closeLabel.setVisibility(balanceVisibility);
        }
    }
}
