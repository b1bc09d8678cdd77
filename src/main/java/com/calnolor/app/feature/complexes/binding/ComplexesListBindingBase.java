/*
 * Declares the abstract data-binding class for the complexes list screen. It holds final
 * references to views of the inflated layout and the observable state that the layout binds to. A
 * subclass supplies the constructor arguments from its view tree and implements the abstract
 * setters, which are the entry points for the protected @Bindable fields. getApartment reads
 * mApartment back. The constructor forwards the binding component, root view and local field count
 * unchanged to ViewDataBinding, then copies view references into the public fields, so those
 * fields are set once and never reassigned.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel;
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ComplexesListBindingBase extends ViewDataBinding {

    public final CardView cardRoomCounts;

    public final CardView cardFilter;

    public final CardView cardSort;

    public final ConstraintLayout layoutContent;

    public final CoordinatorLayout coordinatorRoot;

    /**
     * Filled from the constructor parameter lineChips. viewLineList is filled from lineList in the
     * same way, so the field names and parameter names differ for these two.
     */
    public final View viewLineChips;

    public final View viewLineList;

    public final View viewFilterDivider;

    public final View viewSortDivider;

    public final View viewBannerDivider;

    public final View viewPreOrderDivider;

    public final ProgressBar listProgressBar;

    public final RelativeLayout layoutPreOrderBanner;

    public final RecyclerView recyclerChips;

    public final RecyclerView recyclerList;

    public final AppCompatTextView textCatalogueTitle;

    public final AppCompatTextView textRoomCountsLabel;

    public final AppCompatTextView textSort;

    public final AppCompatTextView textRoomCounts;

    public final AppCompatTextView textFilterLabel;

    public final AppCompatTextView textSortValue;

    public final AppCompatTextView textChipLabel;

    public final AppCompatTextView textEmptyTitle;

    public final AppCompatTextView textFilter;

    public final AppCompatTextView textPreOrderBanner;

    public final AppCompatTextView textEmptyMessage;

    public final AppCompatTextView textResultCount;

    public final AppCompatTextView textHeader;

    public final AppCompatTextView textSubtitle;

    public final AppCompatTextView textFooter;

    /**
     * This is the binding object of an included layout, filled from the constructor parameter
     * named empty. Because it is a binding rather than a View, the included views are reached
     * through it.
     */
    public final com.calnolor.app.library.base.databinding.DateTextInputBinding emptyStateBinding;

    @Bindable
    protected boolean mIsLoading;

    @Bindable
    protected boolean mIsFilterApplied;

    /**
     * This is an int, so it reads 0 until setSelectedChip runs.
     */
    @Bindable
    protected int mSelectedChip;

    @Bindable
    protected ApartmentDataModel mApartment;

    @Bindable
    protected ApartmentAvailabilityDataModel mApartmentAvailability;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The
     * arguments are positional and many share a type, such as the AppCompatTextView ones. Two
     * swapped arguments would still compile but would bind the wrong view to a field, so a
     * subclass must pass them in exactly this order.
     */
    protected ComplexesListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppBarLayout appBarRoot, CardView cardHeader, CardView cardRoomCounts, CardView cardPreOrderDiscountBan, CardView cardFilter, CardView cardSort, ConstraintLayout layoutContent,
                                       CoordinatorLayout coordinatorRoot, FlexboxLayout layoutChipsContainer, AppCompatImageView ivBack, CircleIndicator3 indicator,
                                       LinearLayout layoutFilter, View lineChips, View lineList, View viewFilterDivider, View viewSortDivider, View viewBannerDivider, View viewPreOrderDivider,
                                       FragmentContainerView rootFragment, ProgressBar listProgressBar, RelativeLayout layoutPreOrderBanner, RecyclerView recyclerHeader, RecyclerView recyclerChips, RecyclerView recyclerList, NestedScrollView scrollView,
                                       AppCompatTextView textCatalogueHint, AppCompatTextView textCatalogueTitle,
                                       AppCompatTextView textRoomCountsLabel, AppCompatTextView textSort, AppCompatTextView textTitle, AppCompatTextView textNote, AppCompatTextView textRoomCounts,
                                       AppCompatTextView textFilterLabel, TextView textPrice, AppCompatTextView textSortValue, AppCompatTextView textDate, TextView textGuests, AppCompatTextView textChipLabel,
                                       TextView textStatus, AppCompatTextView textEmptyTitle, AppCompatTextView textButton,
                                       AppCompatTextView textFilter, TextView textDays, AppCompatTextView textPreOrderBanner, AppCompatTextView textEmptyMessage, AppCompatTextView textPosition, AppCompatTextView textResultCount,
                                       AppCompatTextView textHeader, AppCompatTextView textTime, AppCompatTextView textSubtitle, AppCompatTextView textFooter,
                                       com.calnolor.app.library.base.databinding.DateTextInputBinding empty, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoomCounts = cardRoomCounts;
        this.cardFilter = cardFilter;
        this.cardSort = cardSort;
        this.layoutContent = layoutContent;
        this.coordinatorRoot = coordinatorRoot;

        this.viewLineChips = lineChips;
        this.viewLineList = lineList;
        this.viewFilterDivider = viewFilterDivider;
        this.viewSortDivider = viewSortDivider;
        this.viewBannerDivider = viewBannerDivider;
        this.viewPreOrderDivider = viewPreOrderDivider;
        this.listProgressBar = listProgressBar;
        this.layoutPreOrderBanner = layoutPreOrderBanner;
        this.recyclerChips = recyclerChips;
        this.recyclerList = recyclerList;
        this.textCatalogueTitle = textCatalogueTitle;
        this.textRoomCountsLabel = textRoomCountsLabel;
        this.textSort = textSort;
        this.textRoomCounts = textRoomCounts;
        this.textFilterLabel = textFilterLabel;
        this.textSortValue = textSortValue;
        this.textChipLabel = textChipLabel;
        this.textEmptyTitle = textEmptyTitle;
        this.textFilter = textFilter;
        this.textPreOrderBanner = textPreOrderBanner;
        this.textEmptyMessage = textEmptyMessage;
        this.textResultCount = textResultCount;
        this.textHeader = textHeader;
        this.textSubtitle = textSubtitle;
        this.textFooter = textFooter;
        // The included binding is stored under a different name from its parameter, as
        // emptyStateBinding instead of empty.
        this.emptyStateBinding = empty;

    }

    /**
     * Returns whatever mApartment currently holds, which is null until a subclass writes it.
     */
    @Nullable
    public ApartmentDataModel getApartment() {
        return mApartment;
    }

    public abstract void setSelectedChip(int selectedChip);

    public abstract void setApartment(@Nullable ApartmentDataModel apartment);

    public abstract void setApartmentAvailability(@Nullable ApartmentAvailabilityDataModel apartmentAvailability);

    /**
     * setLoading and setFilterApplied take primitives and so cannot receive null, unlike
     * setApartment and setApartmentAvailability.
     */
    public abstract void setLoading(boolean isLoading);

    public abstract void setFilterApplied(boolean isFilterApplied);
}
