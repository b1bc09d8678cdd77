/*
 * Binds the order detail layout's variables to its views. setVariable stores a value, ORs a bit
 * for it into mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags,
 * computes visibilities and texts, and writes only the views whose mask matches. The included
 * date-entry binding is tied in: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all reach it, and its changes arrive through onFieldChange. Bit 0x800 stands for
 * a full refresh and is part of every view mask.
 */
package com.calnolor.app.feature.profile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoodroom.app.R;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 30 slots, 0 to 29. The view in slot 2 contains an included
        // edit_date_text_input layout, whose binding goes into slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"edit_date_text_input"},
            new int[] {15},
            new int[] {R.layout.edit_date_text_input});
        // Slots 16 to 29 are filled by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.toolbar, 16);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.ivClose, 17);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.divider_data, 18);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.divider_final_date, 19);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvDiscountPriceTitle, 20);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvMonthlyDiscountPriceTitle, 21);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvMonthlyDiscountPriceValue, 22);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvUseBalancePriceTitle, 23);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvUseBalancePriceValue, 24);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvPayablePriceTitle, 25);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.txt_alarm, 26);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.btn_submit, 27);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.cl_cancel_reservation, 28);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.btn_cancel, 29);
    }
    /**
     * These hold bound views that have no public field in the base class: slot 0 is the root, 12
     * and 13 are progress bars, 14 is a LinearLayout and 2 is the layout holding the include.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.core.widget.ContentLoadingProgressBar mboundView12;
    private final androidx.core.widget.ContentLoadingProgressBar mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is editDateBinding, registered
        // below by setContainedBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.calnolor.app.library.base.databinding.DateSelectionBindingBase) bindings[15]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.core.widget.ContentLoadingProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.core.widget.ContentLoadingProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.roomNameText.setTag(null);
        this.discountPriceText.setTag(null);
        this.alarmTextView.setTag(null);
        this.addressText.setTag(null);
        this.checkInRangeText.setTag(null);
        this.dateRangeTitleText.setTag(null);
        this.cancelButtonText.setTag(null);
        // Registers the included binding so its changes come back to onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.editDateBinding);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit. Because every view mask in executeBindings contains 0x800, all views are
                // rewritten.
                mDirtyFlags = 0x800L;
        }
        // The child is invalidated as well, since its bindings run through executeBindingsOn at
        // the end of this binding's pass.
        editDateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (editDateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the numbers are the ids of the layout variables
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave every field untouched and return false. For a Boolean variable, a null
        // value throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // Every branch follows the same steps: store the value, set its own bit under the lock,
        // notify that property, then request a rebind. For example, this branch sets 0x2, which
        // later matches only the 0x802 mask and so updates just mboundView14.
        if (7929865 == variableId) {
            mShowPriceDetail = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7929865);
            super.requestRebind();
        }
        else if (7929862 == variableId) {
            mShowCancelSection = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(7929862);
            super.requestRebind();
        }
        else if (7929874 == variableId) {
            mAlarmText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(7929874);
            super.requestRebind();
        }
        else if (7929857 == variableId) {
            mIsCurrentDateRange = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(7929857);
            super.requestRebind();
        }
        else if (7929858 == variableId) {
            mCheckInRange = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(7929858);
            super.requestRebind();
        }
        else if (7929869 == variableId) {
            // The model is stored as given, and the null checks in executeBindings cover a null
            // value.
            mOrderDetail = (com.calnolor.app.feature.profile.data.model.response.OrderDetailModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(7929869);
            super.requestRebind();
        }
        else if (7929867 == variableId) {
            mDiscountText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(7929867);
            super.requestRebind();
        }
        else if (7929859 == variableId) {
            mStatusText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(7929859);
            super.requestRebind();
        }
        else if (7929860 == variableId) {
            mShowMonthlyDiscount = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(7929860);
            super.requestRebind();
        }
        else if (7929864 == variableId) {
            mHasDiscount = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(7929864);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        editDateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, editDateBinding, exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditDateBinding((com.calnolor.app.library.base.databinding.DateSelectionBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditDateBinding(com.calnolor.app.library.base.databinding.DateSelectionBindingBase EditDateBinding, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // Setting bit 0x1 and returning true makes the base class schedule a rebind of this
            // binding.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the child returns false and causes no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a setVariable that runs after the
        // copy leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals outside the lock, and the rest of the pass works only on
        // these copies.
        boolean showPriceDetail = mShowPriceDetail;
        boolean showCancelSection = mShowCancelSection;
        java.lang.String alarmText = mAlarmText;
        boolean isCurrentDateRange = mIsCurrentDateRange;
        java.lang.String checkInRange = mCheckInRange;
        com.calnolor.app.feature.profile.data.model.response.OrderDetailModel orderDetail = mOrderDetail;
        java.lang.String discountText = mDiscountText;
        com.calnolor.app.feature.profile.data.model.response.RoomDataModel orderDetailRoom = null;
        int showPriceDetailViewVISIBLEViewGONE = 0;
        java.lang.String statusText = mStatusText;
        int dateRangeTitleTextAndroidStringCurrentDateRangeDateRangeTitleTextAndroidStringCheckinAndCheckoutRange = 0;
        boolean showMonthlyDiscount = mShowMonthlyDiscount;
        com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel orderDetailComplex = null;
        boolean hasDiscount = mHasDiscount;
        int monthlyDiscountVisibility = 0;
        java.lang.String orderDetailRoomTitle = null;
        int showCancelSectionViewVISIBLEViewGONE = 0;
        int isCurrentDateRangeViewVISIBLEViewGONE = 0;
        int hasDiscountViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailComplexDisplayName = null;

        // 0x802 is 0x800 or 0x2, so this runs after a full refresh or a new showPriceDetail.
        if ((dirtyFlags & 0x802L) != 0) {

                if (showPriceDetail) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        // 0x804 pairs the showCancelSection bit with the full-refresh bit.
        if ((dirtyFlags & 0x804L) != 0) {

                if (showCancelSection) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        // This branch sets two bits because isCurrentDateRange feeds two results, a string id and
        // a visibility.
        if ((dirtyFlags & 0x810L) != 0) {

                if (isCurrentDateRange) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
        }
        // The order model is read only when it or the full-refresh bit is dirty. Each step checks
        // for null, so a missing model, room or complex leaves the matching text null, and that
        // null is passed on to setText.
        if ((dirtyFlags & 0x840L) != 0) {



                if (orderDetail != null) {
                        // read orderDetail.room
                        orderDetailRoom = orderDetail.getRoom();
                        // read orderDetail.complex
                        orderDetailComplex = orderDetail.getComplex();
                }


                if (orderDetailRoom != null) {
                        // read orderDetail.room.title
                        orderDetailRoomTitle = orderDetailRoom.getTitle();
                }
                if (orderDetailComplex != null) {
                        // read orderDetail.complex.displayName
                        orderDetailComplexDisplayName = orderDetailComplex.getDisplayName();
                }
        }
        // 0xa00 pairs the showMonthlyDiscount bit with the full-refresh bit.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (showMonthlyDiscount) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        // 0xc00 pairs the hasDiscount bit with the full-refresh bit.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (hasDiscount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
                // read showPriceDetail ? View.VISIBLE : View.GONE
                showPriceDetailViewVISIBLEViewGONE = ((showPriceDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showCancelSection ? View.VISIBLE : View.GONE
                showCancelSectionViewVISIBLEViewGONE = ((showCancelSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isCurrentDateRange ? R.string.current_date_range : R.string.checkin_and_checkout_range
                dateRangeTitleTextAndroidStringCurrentDateRangeDateRangeTitleTextAndroidStringCheckinAndCheckoutRange = ((isCurrentDateRange) ? (com.zoodroom.app.feature_profile.R.string.current_date_range) : (com.zoodroom.app.feature_profile.R.string.checkin_and_checkout_range));
                // read isCurrentDateRange ? View.VISIBLE : View.GONE
                isCurrentDateRangeViewVISIBLEViewGONE = ((isCurrentDateRange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showMonthlyDiscount ? View.VISIBLE : View.GONE
                monthlyDiscountVisibility = ((showMonthlyDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasDiscount ? View.VISIBLE : View.GONE
                hasDiscountViewVISIBLEViewGONE = ((hasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The visibility values above are computed on every pass, but each view is written only
        // when its mask matches. With dirtyFlags equal to 0x400, for example, only this rootLayout
        // write runs.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.rootLayout.setVisibility(hasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // The progress bar in slot 12 follows showMonthlyDiscount.
            this.mboundView12.setVisibility(monthlyDiscountVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // The progress bar in slot 13 follows showCancelSection.
            this.mboundView13.setVisibility(showCancelSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The LinearLayout in slot 14 follows showPriceDetail.
            this.mboundView14.setVisibility(showPriceDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // One flag drives four views. With isCurrentDateRange true, the recycler, the cancel
            // text and the included date-entry root become VISIBLE and the title shows
            // current_date_range. With false they become GONE and the title shows
            // checkin_and_checkout_range.
            this.recyclerView.setVisibility(isCurrentDateRangeViewVISIBLEViewGONE);
            // This setText overload takes a string resource id, which the TextView resolves.
            this.dateRangeTitleText.setText(dateRangeTitleTextAndroidStringCurrentDateRangeDateRangeTitleTextAndroidStringCheckinAndCheckoutRange);
            this.cancelButtonText.setVisibility(isCurrentDateRangeViewVISIBLEViewGONE);
            this.editDateBinding.getRoot().setVisibility(isCurrentDateRangeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Mask 0x900 is the statusText bit plus the full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statusText);
        }
        // Both texts come from the order model, so the single mask 0x840 covers them.
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, orderDetailRoomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, orderDetailComplexDisplayName);
        }
        // Each remaining text follows one string variable: 0x880 for discountText, 0x808 for
        // alarmText and 0x820 for checkInRange.
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceText, discountText);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTextView, alarmText);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInRangeText, checkInRange);
        }
        // The included binding's own pending bindings run after this binding's views are set.
        executeBindingsOn(editDateBinding);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x800.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
