/*
 * Holds the views and screen state of a complex detail layout, as the abstract half of a data
 * binding whose concrete subclass resolves the views. The subclass finds every view and hands them
 * to the protected constructor in one call, and screen code then reads the stored references
 * directly. State moves the other way: the subclass implements the abstract setters against the
 * protected @Bindable fields, and ViewDataBinding pushes the values into the views when a rebind
 * runs. complexData is the only piece of state this class lets a caller read back.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel;
import com.calnolor.app.feature.complexes.data.model.response.DailyPromotionModel;
import com.calnolor.app.feature.complexes.domain.RoomDomainModel;
import com.calnolor.app.library.base.customview.simplecomponents.NonScrollExpandableListView;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base for the complex detail screen; declares the bindable state and keeps the passed views as
 * public fields, under the names the subclass and the fragment use.
 */
public abstract class ComplexDetailBaseBinding extends ViewDataBinding {
    @Bindable protected int selectedPosition;
    @Bindable protected boolean hasMore;
    @Bindable protected DailyPromotionModel dailyPromotion;
    @Bindable protected boolean isRefreshing;
    @Bindable protected ComplexDataModel complexData;
    @Bindable protected RoomDomainModel complexFilter;
    @Bindable protected int pageCount;
    @Bindable protected boolean isLoading;
    @Bindable protected boolean hasMorePages;
    /**
     * Each view field is final and is assigned exactly once in the constructor, so the references
     * never change for the life of the binding. Whatever the subclass passes, null included, is
     * stored unchanged.
     */
    public final View bottomSeparatorOfFullAddress;
    /**
     * cancellationPolicy, complexPolicy and renewPolicy are three separate instances of the same
     * nested binding type, each tied to its own part of the layout. Code must pick the field for
     * the policy it means to change.
     */
    public final PolicyBinding2 cancellationPolicy;
    public final ConstraintLayout clBottomBar;
    public final ConstraintLayout clAlternateBottomBar;
    /**
     * complexMap is a FragmentContainerView, so the map content comes from a fragment placed in
     * this container, not from views held by this binding.
     */
    public final FragmentContainerView complexMap;
    public final PolicyBinding2 complexPolicy;
    public final NonScrollExpandableListView elvPlaces;
    /**
     * CircleIndicator3 is the indicator library's ViewPager2 variant, and it shows page dots only
     * after it has been attached to a pager such as vpSlide.
     */
    public final CircleIndicator3 indicator;
    public final AppCompatImageView ivRoomImage;
    public final AppCompatImageView ivPin;
    public final AppCompatImageView ivPin2;
    public final RelativeLayout llComplexAmenitiesHolder;
    public final LinearLayout llPromotionContainer;
    public final RelativeLayout rlRoomHeader;
    public final ProgressBar pbLoading;
    public final PolicyBinding2 renewPolicy;
    public final RelativeLayout rlComplexRoomsHeader;
    public final RecyclerView rvRoomFeatures;
    public final RecyclerView rvComplexAmenities;
    public final RecyclerView rvComplexRooms;
    public final RecyclerView rvRoomPrices;
    public final RecyclerView rvRoomAmenities;
    public final RecyclerView rvRoomServices;
    public final NestedScrollView nsvContent;
    public final View roomSeparator;
    public final AppCompatTextView tvRoomAmenitiesTitle;
    public final AppCompatTextView tvRoomSubtitle;
    public final AppCompatTextView tvRoomLabel;
    public final AppCompatTextView tvCapacity;
    public final AppCompatTextView tvChangeDateButton;
    public final AppCompatTextView tvCheckInTitle;
    public final AppCompatTextView tvCheckInValue;
    public final AppCompatTextView tvCheckOutTitle;
    public final AppCompatTextView tvCheckOutValue;
    public final AppCompatTextView tvComplexAmenitiesTitle;
    public final AppCompatTextView tvComplexDescription;
    public final AppCompatTextView tvComplexName;
    public final AppCompatTextView tvComplexHeaderName;
    public final AppCompatTextView tvComplexRoomsSubtitle;
    public final AppCompatTextView tvComplexRoomsTitle;
    public final AppCompatTextView tvReserveButton;
    public final AppCompatTextView tvFullAddress;
    public final AppCompatTextView tvLocationTitle;
    public final AppCompatTextView tvMoreAmenities;
    public final AppCompatTextView tvRoomPriceTitle;
    public final AppCompatTextView tvRoomPriceLabel;
    public final AppCompatTextView tvPerNightPrice;
    public final AppCompatTextView tvPerNightTitle;
    public final AppCompatTextView tvPolicyTitle;
    public final AppCompatTextView tvPromotionNightCountDescription;
    public final AppCompatTextView tvPromotionPercent;
    public final AppCompatTextView tvPromotionsDescription;
    public final AppCompatTextView tvPromotionsTitle;
    public final AppCompatTextView tvRoomPrice;
    public final AppCompatTextView tvRoomCapacityTitle;
    public final AppCompatTextView tvRoomTitle;
    public final AppCompatTextView tvShortAddress;
    public final AppCompatTextView tvRoomPriceDescription;
    public final AppCompatTextView tvPromotionNightCount;
    /**
     * dateInput is a nested binding, so its views are reached through that binding's own fields,
     * not through fields of this class.
     */
    public final DateTextInputBinding dateInput;
    public final ViewPager2 vpSlide;

    /**
     * Many neighbouring parameters share a type, so a subclass that passes arguments out of order
     * still compiles but stores the wrong view in a field. The subclass call must follow this
     * exact parameter order.
     */
    protected ComplexDetailBaseBinding(Object component, View root,
                            int localFieldCount
            , View bottomSeparatorOfFullAddress
            , PolicyBinding2 cancellationPolicy
            , ConstraintLayout clBottomBar
            , ConstraintLayout clAlternateBottomBar
            , FragmentContainerView complexMap
            , PolicyBinding2 complexPolicy
            , NonScrollExpandableListView elvPlaces
            , CircleIndicator3 indicator
            , AppCompatImageView ivRoomImage
            , AppCompatImageView ivPin
            , AppCompatImageView ivPin2
            , RelativeLayout llComplexAmenitiesHolder
            , LinearLayout llPromotionContainer
            , RelativeLayout rlRoomHeader
            , ProgressBar pbLoading
            , PolicyBinding2 renewPolicy
            , RelativeLayout rlComplexRoomsHeader
            , RecyclerView rvRoomFeatures
            , RecyclerView rvComplexAmenities
            , RecyclerView rvComplexRooms
            , RecyclerView rvRoomPrices
            , RecyclerView rvRoomAmenities
            , RecyclerView rvRoomServices
            , NestedScrollView nsvContent
            , View roomSeparator
            , AppCompatTextView tvRoomAmenitiesTitle
            , AppCompatTextView tvRoomSubtitle
            , AppCompatTextView tvRoomLabel
            , AppCompatTextView tvCapacity
            , AppCompatTextView tvChangeDateButton
            , AppCompatTextView tvCheckInTitle
            , AppCompatTextView tvCheckInValue
            , AppCompatTextView tvCheckOutTitle
            , AppCompatTextView tvCheckOutValue
            , AppCompatTextView tvComplexAmenitiesTitle
            , AppCompatTextView tvComplexDescription
            , AppCompatTextView tvComplexName
            , AppCompatTextView tvComplexHeaderName
            , AppCompatTextView tvComplexRoomsSubtitle
            , AppCompatTextView tvComplexRoomsTitle
            , AppCompatTextView tvReserveButton
            , AppCompatTextView tvFullAddress
            , AppCompatTextView tvLocationTitle
            , AppCompatTextView tvMoreAmenities
            , AppCompatTextView tvRoomPriceTitle
            , AppCompatTextView tvRoomPriceLabel
            , AppCompatTextView tvPerNightPrice
            , AppCompatTextView tvPerNightTitle
            , AppCompatTextView tvPolicyTitle
            , AppCompatTextView tvPromotionNightCountDescription
            , AppCompatTextView tvPromotionPercent
            , AppCompatTextView tvPromotionsDescription
            , AppCompatTextView tvPromotionsTitle
            , AppCompatTextView tvRoomPrice
            , AppCompatTextView tvRoomCapacityTitle
            , AppCompatTextView tvRoomTitle
            , AppCompatTextView tvShortAddress
            , AppCompatTextView tvRoomPriceDescription
            , AppCompatTextView tvPromotionNightCount
            , DateTextInputBinding dateInput
            , ViewPager2 vpSlide
            ) {
        // ViewDataBinding receives only the component, the root and the observed field count, and
        // it uses the count to size its table of observed local fields. The view assignments below
        // run only after this call returns.
        super(component, root, localFieldCount);
        this.bottomSeparatorOfFullAddress = bottomSeparatorOfFullAddress;
        this.cancellationPolicy = cancellationPolicy;
        this.clBottomBar = clBottomBar;
        this.clAlternateBottomBar = clAlternateBottomBar;
        this.complexMap = complexMap;
        this.complexPolicy = complexPolicy;
        this.elvPlaces = elvPlaces;
        this.indicator = indicator;
        this.ivRoomImage = ivRoomImage;
        this.ivPin = ivPin;
        this.ivPin2 = ivPin2;
        this.llComplexAmenitiesHolder = llComplexAmenitiesHolder;
        this.llPromotionContainer = llPromotionContainer;
        this.rlRoomHeader = rlRoomHeader;
        this.pbLoading = pbLoading;
        this.renewPolicy = renewPolicy;
        this.rlComplexRoomsHeader = rlComplexRoomsHeader;
        this.rvRoomFeatures = rvRoomFeatures;
        this.rvComplexAmenities = rvComplexAmenities;
        this.rvComplexRooms = rvComplexRooms;
        this.rvRoomPrices = rvRoomPrices;
        this.rvRoomAmenities = rvRoomAmenities;
        this.rvRoomServices = rvRoomServices;
        this.nsvContent = nsvContent;
        this.roomSeparator = roomSeparator;
        this.tvRoomAmenitiesTitle = tvRoomAmenitiesTitle;
        this.tvRoomSubtitle = tvRoomSubtitle;
        this.tvRoomLabel = tvRoomLabel;
        this.tvCapacity = tvCapacity;
        this.tvChangeDateButton = tvChangeDateButton;
        this.tvCheckInTitle = tvCheckInTitle;
        this.tvCheckInValue = tvCheckInValue;
        this.tvCheckOutTitle = tvCheckOutTitle;
        this.tvCheckOutValue = tvCheckOutValue;
        this.tvComplexAmenitiesTitle = tvComplexAmenitiesTitle;
        this.tvComplexDescription = tvComplexDescription;
        this.tvComplexName = tvComplexName;
        this.tvComplexHeaderName = tvComplexHeaderName;
        this.tvComplexRoomsSubtitle = tvComplexRoomsSubtitle;
        this.tvComplexRoomsTitle = tvComplexRoomsTitle;
        this.tvReserveButton = tvReserveButton;
        this.tvFullAddress = tvFullAddress;
        this.tvLocationTitle = tvLocationTitle;
        this.tvMoreAmenities = tvMoreAmenities;
        this.tvRoomPriceTitle = tvRoomPriceTitle;
        this.tvRoomPriceLabel = tvRoomPriceLabel;
        this.tvPerNightPrice = tvPerNightPrice;
        this.tvPerNightTitle = tvPerNightTitle;
        this.tvPolicyTitle = tvPolicyTitle;
        this.tvPromotionNightCountDescription = tvPromotionNightCountDescription;
        this.tvPromotionPercent = tvPromotionPercent;
        this.tvPromotionsDescription = tvPromotionsDescription;
        this.tvPromotionsTitle = tvPromotionsTitle;
        this.tvRoomPrice = tvRoomPrice;
        this.tvRoomCapacityTitle = tvRoomCapacityTitle;
        this.tvRoomTitle = tvRoomTitle;
        this.tvShortAddress = tvShortAddress;
        this.tvRoomPriceDescription = tvRoomPriceDescription;
        this.tvPromotionNightCount = tvPromotionNightCount;
        this.dateInput = dateInput;
        this.vpSlide = vpSlide;
    }

    //views: setters
    public abstract void setComplexData(ComplexDataModel complexData);
    /**
     * These setters have no body here. Storing into the matching field, notifying observers and
     * scheduling a rebind are all left to the subclass override.
     */
    public abstract void setDailyPromotion(DailyPromotionModel dailyPromotion);
    public abstract void setLoading(boolean isLoading);
    public abstract void setRefreshing(boolean isRefreshing);
    public abstract void setHasMore(boolean hasMore);
    public abstract void setSelectedPosition(int selectedPosition);
    public abstract void setPageCount(int pageCount);
    public abstract void setComplexFilter(RoomDomainModel complexFilter);
    // views: getters
    public ComplexDataModel getComplexData() {
        // Returns the field as last stored, or null if no subclass setter has stored a value yet.
        return complexData;
    }
}
