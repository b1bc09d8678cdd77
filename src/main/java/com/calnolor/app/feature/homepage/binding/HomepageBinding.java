/*
 * Abstract binding for the homepage form. It declares the form's bindable state, such as the
 * loading flag, the hotel, apartment and dorm selections, clubAvailable, forBoys, monthly and
 * knownUrl, plus public references to views a subclass can reach. The constructor receives the
 * layout's views, stores a subset, and then stores several of the same references a second time
 * under alias names, so both names refer to one view object. The setters are abstract and left to
 * a subclass.
 */
package com.calnolor.app.feature.homepage.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;

import me.relex.circleindicator.CircleIndicator3;

public abstract class HomepageBinding extends ViewDataBinding {

    /**
     * Bindable state; the abstract setters below take values of matching names and types, and no
     * code in this class writes these fields.
     */
    @Bindable
    protected boolean isLoading;
    @Bindable
    protected String knownUrl;
    @Bindable
    protected boolean hotelSelected;
    @Bindable
    protected boolean apartmentSelected;
    @Bindable
    protected boolean dormSelected;
    @Bindable
    protected boolean clubAvailable;
    @Bindable
    protected boolean forBoys;
    @Bindable
    protected boolean monthly;


    /**
     * Public view references, each assigned once in the constructor from the argument of the same
     * name.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final MaterialButton submitButton;
    public final ConstraintLayout cnlHotel;
    public final LinearLayout containerLayout;
    public final NestedScrollView scrollView;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final AppCompatRadioButton thirdRadio;
    public final AppCompatRadioButton fourthRadio;
    public final RadioGroup firstRadioGroup;
    public final RadioGroup secondRadioGroup;
    public final AppCompatTextView labelText;

    /**
     * Binding of an included date input layout, passed in as the content argument; tdtPickup below
     * holds the same object.
     */
    public final DateTextInputBinding contentBinding;

    // The same views under the names HomepageFormBindingImpl binds them by.
    protected boolean mClubAvailable;
    protected boolean mDormSelected;
    protected boolean mLoading;
    protected String mKnownUrl;
    protected boolean mForBoys;
    protected boolean mSecondTabSelected;
    protected boolean mHotelSelected;
    protected boolean mApartmentSelected;
    /**
     * Each alias holds the same reference as a field above: firstTabBtn is titleText, hotelTabBtn
     * is subtitleText, rvContainerLayout is containerLayout, and tvRFersText is labelText.
     */
    public final AppCompatTextView firstTabBtn;
    public final AppCompatTextView hotelTabBtn;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rvContainerLayout;
    /**
     * Radio buttons by alias: ssMaleTabBtn is firstRadio, ssWcTabBtn is secondRadio, ssTypeTabBtn
     * is thirdRadio, and ssFemaleTabBtn is fourthRadio.
     */
    public final AppCompatRadioButton ssMaleTabBtn;
    public final AppCompatRadioButton ssTypeTabBtn;
    public final AppCompatRadioButton ssFemaleTabBtn;
    public final AppCompatRadioButton ssWcTabBtn;
    /**
     * The groups cross over relative to the button order: ssWcTabGroup is secondRadioGroup and
     * ssTypeTabGroup is firstRadioGroup.
     */
    public final RadioGroup ssWcTabGroup;
    public final RadioGroup ssTypeTabGroup;
    public final AppCompatTextView tvRFersText;
    public final DateTextInputBinding tdtPickup;


    /**
     * Parameters are positional, so a subclass must pass each view in exactly this order. Only the
     * arguments assigned below are kept, and content is stored as both contentBinding and
     * tdtPickup.
     */
    protected HomepageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialButton submitButton, ConstraintLayout cnlDormRooms, ConstraintLayout cnlHotelAppartments, ConstraintLayout cnlHotel, ConstraintLayout rootLayout, CardView cnlClub, AppCompatEditText etDormCheckin, AppCompatEditText etDormCheckout, Group groupApartment, AppCompatImageView ivClub, CircleIndicator3 indicator, AppCompatImageView ivDolarSign, LinearLayout containerLayout, LinearLayout optionsLayout, NumberPicker numberPicker, NestedScrollView scrollView, ProgressBar submitLoading, AppCompatRadioButton firstRadio, AppCompatRadioButton fourthRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, RecyclerView rvHotelApar, RecyclerView rvHotelApartFiltered, TextInputLayout tilCheckin, TextInputLayout tilCheckout, AppCompatTextView tvBoysGirls, AppCompatTextView labelText, DateTextInputBinding content, ViewPager2 viewPager2Banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.cnlHotel = cnlHotel;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.labelText = labelText;

        this.contentBinding = content;
        // From here on the same objects are assigned again under their alias names. Changing an
        // assignment above without doing the same here would make the two names point at different
        // views.
        this.firstTabBtn = titleText;
        this.hotelTabBtn = subtitleText;
        this.rootLayout = cnlHotel;
        this.rvContainerLayout = containerLayout;
        this.ssMaleTabBtn = firstRadio;
        this.ssTypeTabBtn = thirdRadio;
        this.ssFemaleTabBtn = fourthRadio;
        this.ssWcTabBtn = secondRadio;
        this.ssWcTabGroup = secondRadioGroup;
        this.ssTypeTabGroup = firstRadioGroup;
        this.tvRFersText = labelText;
        this.tdtPickup = content;

    }


    /**
     * Implementations decide how each value reaches the views; this class fixes only the
     * signatures.
     */
    public abstract void setClubPoints(String clubPoints);
    public abstract void setLoading(boolean loading);
    public abstract void setHotelSelected(boolean hotelSelected);
    public abstract void setApartmentSelected(boolean apartmentSelected);
    public abstract void setDormSelected(boolean dormSelected);
    public abstract void setClubAvailable(boolean clubAvailable);
    public abstract void setForBoys(boolean forBoys);
    public abstract void setMonthly(boolean monthly);

}
