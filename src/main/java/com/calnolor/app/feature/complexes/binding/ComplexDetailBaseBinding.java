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
 * Base for the complex detail screen; declares the bindable state and keeps a subset of the passed
 * views as public fields.
 */
public abstract class ComplexDetailBaseBinding extends ViewDataBinding {
    /**
     * These fields are only declared here; how each one maps to views is up to the subclass's
     * setters and bindings.
     */
    @Bindable protected int selectedPosition;
    @Bindable protected boolean hasMore;
    @Bindable protected DailyPromotionModel dailyPromotion;
    @Bindable protected boolean isRefreshing;
    @Bindable protected ComplexDataModel complexData;
    @Bindable protected RoomDomainModel complexFilter;
    @Bindable protected int pageCount;
    @Bindable protected boolean isLoading;
    public final View headerDivider;
    /**
     * Three sections share the PolicyBinding2 type, so they differ only by which included layout
     * is passed for each.
     */
    public final PolicyBinding2 toolbarSection;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final PolicyBinding2 promotionSection;
    public final AppCompatImageView closeButton;
    public final RelativeLayout loadingLayout;
    public final ProgressBar progressBar;
    public final PolicyBinding2 listSection;
    public final RelativeLayout emptyLayout;
    public final RecyclerView photoList;
    public final RecyclerView amenityList;
    public final RecyclerView reviewList;
    public final NestedScrollView scrollView;
    public final View bottomDivider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView policyText;
    public final AppCompatTextView checkInText;
    public final AppCompatTextView checkOutText;
    public final AppCompatTextView guestsText;
    public final AppCompatTextView roomText;
    public final AppCompatTextView nightsText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView headerText;
    /**
     * The loading state is a nested binding, not a plain view, so its own values must be set
     * through it.
     */
    public final DateTextInputBinding loadingState;

    /**
     * Many arguments, such as the map, indicator, share and favorite buttons and several lists,
     * are accepted but never stored.
     */
    protected ComplexDetailBaseBinding(Object component, View root,
                            int localFieldCount
            , View headerDivider
            , PolicyBinding2 includeToolbar
            , ConstraintLayout contentLayout
            , ConstraintLayout bottomLayout
            , FragmentContainerView map
            , PolicyBinding2 includePromotion
            , NonScrollExpandableListView reviewStats
            , CircleIndicator3 indicator
            , AppCompatImageView closeButton
            , AppCompatImageView shareButton
            , AppCompatImageView favoriteButton
            , RelativeLayout map2
            , LinearLayout statsLayout
            , RelativeLayout loadingLayout
            , ProgressBar progressBar
            , PolicyBinding2 listSection
            , RelativeLayout emptyLayout
            , RecyclerView photoList
            , RecyclerView chipList
            , RecyclerView roomList
            , RecyclerView amenityList
            , RecyclerView tagList
            , RecyclerView reviewList
            , NestedScrollView scrollView
            , View bottomDivider
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView addressText
            , AppCompatTextView ratingText
            , AppCompatTextView ratingCountText
            , AppCompatTextView ratingBadgeText
            , AppCompatTextView priceText
            , AppCompatTextView strikedPriceText
            , AppCompatTextView discountText
            , AppCompatTextView residenceText
            , AppCompatTextView descriptionText
            , AppCompatTextView policyText
            , AppCompatTextView checkInText
            , AppCompatTextView checkOutText
            , AppCompatTextView guestsText
            , AppCompatTextView roomText
            , AppCompatTextView nightsText
            , AppCompatTextView bookingRequestText
            , AppCompatTextView totalText
            , AppCompatTextView taxText
            , AppCompatTextView feeText
            , AppCompatTextView noteText
            , AppCompatTextView step4Date
            , AppCompatTextView complexName
            , AppCompatTextView step4CityValue
            , AppCompatTextView buttonText
            , AppCompatTextView roomName
            , AppCompatTextView unitName
            , AppCompatTextView infoText
            , AppCompatTextView labelText
            , AppCompatTextView valueText
            , AppCompatTextView footerText
            , AppCompatTextView summaryText
            , AppCompatTextView headerText
            , DateTextInputBinding loadingState
            , ViewPager2 vp2RoomPhotos
            ) {
        // Fields are assigned straight from the arguments with no null checks, so a missing view
        // stays null here.
        super(component, root, localFieldCount);
        this.headerDivider = headerDivider;
        // The include argument is stored under a different name; the toolbar section is this
        // include.
        this.toolbarSection = includeToolbar;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.promotionSection = includePromotion;
        this.closeButton = closeButton;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.listSection = listSection;
        this.emptyLayout = emptyLayout;
        this.photoList = photoList;
        this.amenityList = amenityList;
        this.reviewList = reviewList;
        this.scrollView = scrollView;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
        this.policyText = policyText;
        this.checkInText = checkInText;
        this.checkOutText = checkOutText;
        this.guestsText = guestsText;
        this.roomText = roomText;
        this.nightsText = nightsText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.buttonText = buttonText;
        this.infoText = infoText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.headerText = headerText;
        this.loadingState = loadingState;
    }

    //views: setters
    public abstract void setComplexData(ComplexDataModel complexData);
    public abstract void setDailyPromotion(DailyPromotionModel dailyPromotion);
    public abstract void setLoading(boolean isLoading);
    public abstract void setRefreshing(boolean isRefreshing);
    public abstract void setHasMore(boolean hasMore);
    public abstract void setSelectedPosition(int selectedPosition);
    public abstract void setPageCount(int pageCount);
    public abstract void setComplexFilter(RoomDomainModel complexFilter);
    // views: getters
    public ComplexDataModel getComplexData() {
        return complexData;
    }
}
