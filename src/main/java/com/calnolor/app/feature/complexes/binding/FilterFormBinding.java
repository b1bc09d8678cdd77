/*
 * Declares the binding contract for a filter form. It exposes public references to the form's
 * content area, text input, section groups, line views, progress bar, four radio buttons and a
 * nested date-input binding, plus protected bindable state flags. The setters are abstract, and
 * the subclass below stores each value and schedules a binding pass. Callers change state through
 * the setters rather than the fields, because only the setters mark a value dirty and request a
 * rebind, which is what moves state into the views.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.textfield.TextInputLayout;
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;

/**
 * Holds view references for the lifetime of the inflated layout, so these views are never
 * reassigned after construction.
 */
public abstract class FilterFormBinding extends ViewDataBinding {

    /**
     * Hidden while loading is true and shown again when it turns false.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Receives the text held in inputText on each binding pass, and is assigned from the
     * edtDestination constructor argument.
     */
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Shown only while checkedTwo is true.
     */
    @NonNull
    public final Group dormGroup;
    /**
     * Shown only when showDorm is false and showResidence is true.
     */
    @NonNull
    public final Group residenceGroup;
    /**
     * Shown only when showDorm is false and showPrice is true.
     */
    @NonNull
    public final Group priceGroup;
    /**
     * Visibility follows showTags directly, and bedsGroup below follows showBeds the same way.
     */
    @NonNull
    public final Group tagsGroup;
    @NonNull
    public final Group bedsGroup;
    @NonNull
    public final View line1;
    @NonNull
    public final View lineBadges;
    @NonNull
    public final View lineBeds;
    @NonNull
    public final View lineComplexType;
    @NonNull
    public final View lineFacilities;
    @NonNull
    public final View lineGuestAndDorm;
    @NonNull
    public final View linePrice;
    @NonNull
    public final View lineResidence;
    @NonNull
    public final View lineTags;

    /**
     * Shown only while loading is true, which is the opposite of contentLayout.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Checked when checkedThree is false, so it always holds the opposite state to radioCenter.
     */
    @NonNull
    public final AppCompatRadioButton radioLeft;

    /**
     * Its checked state mirrors checkedOne.
     */
    @NonNull
    public final AppCompatRadioButton radioMiddle;

    /**
     * Checked when checkedOne is false, the opposite of radioMiddle.
     */
    @NonNull
    public final AppCompatRadioButton radioRight;
    /**
     * Its checked state mirrors checkedThree.
     */
    @NonNull
    public final AppCompatRadioButton radioCenter;
    /**
     * Nested binding for an included layout. The subclass forwards invalidation, lifecycle owner
     * and execution to it.
     */
    @NonNull
    public final DateTextInputBinding dateInputBinding;

    /**
     * When true, the content area and scroll view are hidden and the progress bar is shown.
     */
    @Bindable
    protected boolean isLoading;

    /**
     * May be null, and the value is passed unchanged to the text adapter for inputField.
     */
    @Bindable
    protected String inputText;

    @Bindable
    protected boolean checkedTwo;

    @Bindable
    protected boolean checkedOne;

    @Bindable
    protected boolean checkedThree;

    @Bindable
    protected boolean showBeds;

    @Bindable
    protected boolean showTags;

    /**
     * Overrides showResidence and showPrice: when it is true, both of those groups are hidden
     * whatever their own flags say.
     */
    @Bindable
    protected boolean showDorm;

    @Bindable
    protected boolean showResidence;

    @Bindable
    protected boolean showPrice;

    /**
     * Each implementation stores the value, sets that variable's dirty bit, notifies property
     * observers and requests a rebind. Views therefore change on the next binding pass, not during
     * the call.
     */
    public abstract void setLoading(boolean isLoading);

    public abstract void setInputText(String inputText);

    public abstract void setCheckedTwo(boolean isChecked);

    public abstract void setCheckedOne(boolean isChecked);

    public abstract void setCheckedThree(boolean isChecked);

    public abstract void setShowBeds(boolean showBeds);

    public abstract void setShowTags(boolean showTags);
    public abstract void setShowDorm(boolean showDorm);
    public abstract void setShowResidence(boolean showResidence);
    public abstract void setShowPrice(boolean showPrice);

    /**
     * Receives every mapped view of the layout in a fixed order that must match the subclass's
     * array indices, but keeps only the views declared as fields.
     */
    protected FilterFormBinding(
            Object component,
            View view,
            int element,
            Barrier barrierPriceTop,
            ConstraintLayout contentLayout,
            AppCompatEditText edtDestination,
            AppCompatEditText edtPriceFrom,
            AppCompatEditText edtPriceTo,
            Group dormGroup,
            Group residenceGroup,
            Group priceGroup,
            Group tagsGroup,
            Group bedsGroup,
            Guideline guide1,
            AppCompatImageView ivClose,
            LinearLayout layPriceFrom,
            LinearLayout layPriceTo,
            View line1,
            View lineBadges,
            View lineBeds,
            View lineComplexType,
            View lineFacilities,
            View lineGuestAndDorm,
            View linePrice,
            View lineResidence,
            View lineTags,
            NumberPicker npGuestCount,
            ProgressBar progressBar,
            AppCompatRadioButton radioLeft,
            AppCompatRadioButton radioMiddle,
            AppCompatRadioButton radioRight,
            AppCompatRadioButton radioCenter,
            RadioGroup rgDormType,
            RadioGroup rgResidenceType,
            RecyclerView rvBadges,
            RecyclerView rvBeds,
            RecyclerView rvComplexType,
            RecyclerView rvFacilities,
            RecyclerView rvTags,
            CrystalRangeSeekbar sbPrice,
            TextInputLayout tilDestination,
            AppCompatTextView title,
            Toolbar toolbar,
            AppCompatTextView tvConfirmationButton,
            AppCompatTextView tvPriceTitle,
            AppCompatTextView txtBedsTitle,
            AppCompatTextView txtComplexTypeTitle,
            AppCompatTextView txtDormTypeLabel,
            AppCompatTextView txtFacilitiesTitle,
            AppCompatTextView txtFromLabel,
            AppCompatTextView txtGuestsLabel,
            AppCompatTextView txtRemoveFilters,
            AppCompatTextView txtResidenceLabel,
            AppCompatTextView txtTagsTitle,
            AppCompatTextView txtToLabel,
            DateTextInputBinding filterForm
    ) {
        // element is the number of observed local fields; the subclass passes 1, for the nested
        // date-input binding.
        super(component, view, element);
        this.contentLayout = contentLayout;
        this.inputField = edtDestination;
        this.dormGroup = dormGroup;
        this.residenceGroup = residenceGroup;
        this.priceGroup = priceGroup;
        this.tagsGroup = tagsGroup;
        this.bedsGroup = bedsGroup;
        this.line1 = line1;
        this.lineBadges = lineBadges;
        this.lineBeds = lineBeds;
        this.lineComplexType = lineComplexType;
        this.lineFacilities = lineFacilities;
        this.lineGuestAndDorm = lineGuestAndDorm;
        this.linePrice = linePrice;
        this.lineResidence = lineResidence;
        this.lineTags = lineTags;

        this.progressBar = progressBar;
        this.radioLeft = radioLeft;
        this.radioMiddle = radioMiddle;
        this.radioRight = radioRight;
        this.radioCenter = radioCenter;
        this.dateInputBinding = filterForm;
    }
}
