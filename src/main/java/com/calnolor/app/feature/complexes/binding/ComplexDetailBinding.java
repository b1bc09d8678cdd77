/*
 * Fills a complex detail screen from eight bound values: the complex model, a daily promotion, a
 * selected room filter, an int shown as a per-night price, a page count and three boolean flags.
 * Each setter stores its value in an inherited field, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and recomputes only the texts and
 * visibilities whose inputs changed. It writes those values to the views and finally runs the four
 * included bindings. invalidateAll marks everything for recomputation, and hasPendingBindings
 * reports whether this binding or any included binding still has work waiting.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolor.app.feature.complexes.data.model.response.AmenityDataModel;
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel;
import com.calnolor.app.feature.complexes.data.model.response.DailyPromotionModel;
import com.calnolor.app.feature.complexes.data.model.response.PricesDataModel;
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel;
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel;
import com.calnolor.app.feature.complexes.domain.RoomDomainModel;
import com.calnolor.app.library.base.AppUtils;
import com.calnolor.app.library.base.customview.simplecomponents.NonScrollExpandableListView;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;
import com.zoodroom.app.feature_complexes.R;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Extends the base binding that declares the shared view fields and the bound variables; this
 * class adds the few views only it updates, the dirty-bit bookkeeping and all of the update logic.
 */
public class ComplexDetailBinding extends ComplexDetailBaseBinding {

    /**
     * Describes the four layouts included inside slot 2 and the slots 46 to 49 that their bindings
     * take in the 72-slot array built by mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 50 to 71, so mapBindings can place those views in
     * the array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this class, not the base class, are read from fixed slots of the bindings
     * array in the private constructor; the two constraint layouts only have their tags cleared,
     * while the rest are shown or hidden by executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group promotionGroup;
    @NonNull
    private final ContentLoadingProgressBar roomsProgressBar;
    @NonNull
    private final ConstraintLayout roomsLayout;
    @NonNull
    private final ContentLoadingProgressBar bottomProgressBar;
    @NonNull
    private final LinearLayout bottomInfoLayout;
    @NonNull
    private final AppCompatTextView bottomInfoTitle;
    @NonNull
    private final AppCompatTextView bottomInfoSubtitle;
    @NonNull
    private final View roomDivider;
    @NonNull
    private final Group locationGroup;
    @NonNull
    private final ConstraintLayout detailsLayout;
    /**
     * Pending work, read and written only under synchronized(this). Bits 0x1 to 0x8 mark changes
     * reported by the included bindings, 0x10 to 0x800 mark each setter's variable, and 0x1000
     * marks a full refresh. executeBindings also ORs much higher bits into its local copy to
     * record which branch a condition took; those never reach this field.
     */
    private long mDirtyFlags;

    static {
        // 72 slots cover every indexed view and included binding, slots 0 to 71.
        sIncludes = new IncludedLayouts(72);
        // Slot 2 holds the included layouts: the date input lands in slot 46 and the three policy
        // items in slots 47, 48 and 49, which the private constructor casts to their binding
        // types.
        sIncludes.setIncludes(2, new String[]{"date_text_input", "item_policy", "item_policy", "item_policy"}, new int[]{46, 47, 48, 49}, new int[]{com.zoodroom.app.R.layout.date_text_input, com.zoodroom.app.feature_complexes.R.layout.item_policy, com.zoodroom.app.feature_complexes.R.layout.item_policy, com.zoodroom.app.feature_complexes.R.layout.item_policy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.vpSlide, 50);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.indicator, 51);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.ivPin, 52);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPromotionsTitle, 53);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPromotionsDescription, 54);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.llPromotionContainer, 55);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPromotionNightCountDescription, 56);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvComplexAmenitiesTitle, 57);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.llComplexAmenitiesHolder, 58);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rvComplexAmenities, 59);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rvRoomAmenities, 60);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rvComplexRooms, 61);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvLocationTitle, 62);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.complexMap, 63);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.ivPin2, 64);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.bottomSeparatorOfFullAddress, 65);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.elvPlaces, 66);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPolicyTitle, 67);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvCheckInTitle, 68);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvCheckOutTitle, 69);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPerNightTitle, 70);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvChangeDateButton, 71);
    }

    /**
     * mapBindings walks the root view tree once and returns the 72-slot array of views and
     * included bindings, which the private constructor then unpacks by index.
     */
    public ComplexDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    private ComplexDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching the four included bindings whose
        // changes arrive through onFieldChange with ids 0 to 3. Every other argument is a slot
        // handed to the base class by position, so a wrong index here would cast the wrong object
        // and fail with ClassCastException at construction.
        super(bindingComponent
                , root
                , 4
                , (View) bindings[65]
                , (PolicyBinding2) bindings[49]
                , (ConstraintLayout) bindings[34]
                , (ConstraintLayout) bindings[40]
                , (FragmentContainerView) bindings[63]
                , (PolicyBinding2) bindings[47]
                , (NonScrollExpandableListView) bindings[66]
                , (CircleIndicator3) bindings[51]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[52]
                , (AppCompatImageView) bindings[64]
                , (RelativeLayout) bindings[58]
                , (LinearLayout) bindings[55]
                , (RelativeLayout) bindings[15]
                , (ProgressBar) bindings[45]
                , (PolicyBinding2) bindings[48]
                , (RelativeLayout) bindings[22]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[59]
                , (RecyclerView) bindings[61]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[60]
                , (RecyclerView) bindings[33]
                , (NestedScrollView) bindings[1]
                , (View) bindings[17]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[71]
                , (AppCompatTextView) bindings[68]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[69]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[70]
                , (AppCompatTextView) bindings[67]
                , (AppCompatTextView) bindings[56]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[9]
                , (DateTextInputBinding) bindings[46]
                , (ViewPager2) bindings[50]
        );
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // replaces this with 0x1000 before any pass runs.
        this.mDirtyFlags = -1L;
        // Links the included policy binding to this one as its container; the same is done for the
        // other two policies and the date input below.
        this.setContainedBinding(this.cancellationPolicy);
        // Each bound view has its tag reset to null once it has been located, since the lookup by
        // mapBindings is already done.
        this.clBottomBar.setTag(null);
        this.clAlternateBottomBar.setTag(null);
        this.setContainedBinding(this.complexPolicy);
        this.ivRoomImage.setTag(null);
        this.rlRoomHeader.setTag(null);
        // Views kept only here come straight from their slots: the root is slot 0, the details
        // layout slot 2, the promotion group slot 10, and the progress bars slots 36 and 41.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionGroup = (Group) bindings[10];
        this.promotionGroup.setTag(null);
        this.roomDivider = (View) bindings[13];
        this.roomDivider.setTag(null);
        this.detailsLayout = (ConstraintLayout) bindings[2];
        this.detailsLayout.setTag(null);
        this.locationGroup = (Group) bindings[26];
        this.locationGroup.setTag(null);
        this.roomsProgressBar = (ContentLoadingProgressBar) bindings[36];
        this.roomsProgressBar.setTag(null);
        this.roomsLayout = (ConstraintLayout) bindings[37];
        this.roomsLayout.setTag(null);
        this.bottomProgressBar = (ContentLoadingProgressBar) bindings[41];
        this.bottomProgressBar.setTag(null);
        this.bottomInfoLayout = (LinearLayout) bindings[42];
        this.bottomInfoLayout.setTag(null);
        this.bottomInfoTitle = (AppCompatTextView) bindings[43];
        this.bottomInfoTitle.setTag(null);
        this.bottomInfoSubtitle = (AppCompatTextView) bindings[44];
        this.bottomInfoSubtitle.setTag(null);
        this.pbLoading.setTag(null);
        this.setContainedBinding(this.renewPolicy);
        this.rlComplexRoomsHeader.setTag(null);
        this.rvRoomFeatures.setTag(null);
        this.rvRoomPrices.setTag(null);
        this.rvRoomServices.setTag(null);
        this.nsvContent.setTag(null);
        this.roomSeparator.setTag(null);
        this.tvRoomAmenitiesTitle.setTag(null);
        this.tvRoomSubtitle.setTag(null);
        this.tvRoomLabel.setTag(null);
        this.tvCapacity.setTag(null);
        this.tvCheckInValue.setTag(null);
        this.tvCheckOutValue.setTag(null);
        this.tvComplexDescription.setTag(null);
        this.tvComplexName.setTag(null);
        this.tvComplexHeaderName.setTag(null);
        this.tvComplexRoomsSubtitle.setTag(null);
        this.tvComplexRoomsTitle.setTag(null);
        this.tvReserveButton.setTag(null);
        this.tvFullAddress.setTag(null);
        this.tvMoreAmenities.setTag(null);
        this.tvRoomPriceTitle.setTag(null);
        this.tvRoomPriceLabel.setTag(null);
        this.tvPerNightPrice.setTag(null);
        this.tvPromotionPercent.setTag(null);
        this.tvRoomPrice.setTag(null);
        this.tvRoomCapacityTitle.setTag(null);
        this.tvRoomTitle.setTag(null);
        this.tvShortAddress.setTag(null);
        this.tvRoomPriceDescription.setTag(null);
        this.tvPromotionNightCount.setTag(null);
        this.setContainedBinding(this.dateInput);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no setter is ever called.
        this.invalidateAll();
    }

    /**
     * Stores the complex, marks bit 0x10 and notifies property id 8126472. The lock matters
     * because executeBindings reads and clears the same field under the same monitor. The texts,
     * reserve label and location visibility derived from the complex are refreshed on the next
     * pass.
     */
    @Override
    public void setComplexData(@Nullable ComplexDataModel complexData) {
        this.complexData = complexData;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(8126472);
        super.requestRebind();
    }

    /**
     * Bit 0x200 drives the promotion group visibility and the percent and night-count texts; a
     * null promotion hides the group.
     */
    @Override
    public void setDailyPromotion(@Nullable DailyPromotionModel dailyPromotion) {
        this.dailyPromotion = dailyPromotion;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(8126475);
        super.requestRebind();
    }

    /**
     * Writes the inherited isRefreshing field and marks bit 0x100. True shows both content-loading
     * progress bars and hides the rooms layout and bottom info views; false does the reverse.
     */
    @Override
    public void setLoading(boolean isLoading) {
        this.isRefreshing = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(8126491);
        super.requestRebind();
    }

    /**
     * Writes its argument into the inherited hasMore field under bit 0x20. executeBindings uses
     * that field only to choose which of the two bottom bars may appear.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        this.hasMore = isRefreshing;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(8126493);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock first, so a setter that runs during this
     * pass sets fresh bits and requests another pass instead of being lost. Each input section
     * tests a mask combining its input's bit with 0x1000, so a full refresh recomputes everything
     * while a single setter recomputes only its own outputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads all inputs once into locals, so every section of this pass works from one
        // consistent set of values.
        ComplexDataModel complexData = this.complexData;
        boolean hasMore = this.hasMore;
        boolean hasMorePages = this.hasMorePages;
        int pageCount = this.pageCount;
        boolean isRefreshing = this.isRefreshing;
        DailyPromotionModel dailyPromotion = this.dailyPromotion;
        int selectedPosition = this.selectedPosition;
        RoomDomainModel complexFilter = this.complexFilter;

        boolean complexDataLocation;
        String complexDataFullAddress;
        String complexDataShortAddress;
        String complexDataDescription;
        String reserveButtonText;
        String complexRoomsTitle;
        String checkOutText;
        String checkInText;
        String complexDataDisplayName;
        // 0x1010 means the complex changed or a full refresh is due. A null complex yields null
        // texts, a false location flag and a null pre-book flag.
        if ((dirtyFlags & 0x1010L) != 0L) {
            Boolean complexDataPreBook;
            String complexDataCheckInTime;
            String complexDataCheckOutTime;
            if (complexData != null) {
                complexDataFullAddress = complexData.getFullAddress();
                complexDataDisplayName = complexData.getDisplayName();
                complexDataPreBook = complexData.getPreBook();
                complexDataCheckInTime = complexData.getCheckInTime();
                complexDataShortAddress = complexData.getShortAddress();
                complexDataDescription = complexData.getDescription();
                complexDataCheckOutTime = complexData.getCheckOutTime();
                complexDataLocation = complexData.getLocation();
            } else {
                complexDataFullAddress = null;
                complexDataDisplayName = null;
                complexDataPreBook = null;
                complexDataCheckInTime = null;
                complexDataShortAddress = null;
                complexDataDescription = null;
                complexDataCheckOutTime = null;
                complexDataLocation = false;
            }
            if ((dirtyFlags & 0x1010L) != 0L) {
                if (complexDataLocation) {
                    // These high bits are branch markers kept only in the local copy;
                    // 0x40000000000 is read later to decide whether the latitude needs checking.
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }

            // The rooms title and the check-in and check-out texts come from string resource
            // templates filled with complex values; with a null complex the templates receive null
            // arguments.
            complexRoomsTitle = String.format(this.tvComplexRoomsTitle.getResources().getString(R.string.complex_rooms_title_place_holder), complexDataDisplayName);
            // safeUnbox turns a null pre-book flag into false.
            boolean complexDataPreBookValue = ViewDataBinding.safeUnbox(complexDataPreBook);
            checkInText = String.format(this.tvCheckInValue.getResources().getString(R.string.complex_time_template), complexDataCheckInTime);
            checkOutText = String.format(this.tvCheckOutValue.getResources().getString(R.string.complex_time_template), complexDataCheckOutTime);
            if ((dirtyFlags & 0x1010L) != 0L) {
                if (complexDataPreBookValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // For example, getPreBook() returning true puts the pre_book_request_to_pay string on
            // the reserve button, while false or null falls back to online_reserve.
            if (complexDataPreBookValue) {
                reserveButtonText = this.tvReserveButton.getResources().getString(R.string.pre_book_request_to_pay);
            } else {
                reserveButtonText = this.tvReserveButton.getResources().getString(R.string.online_reserve);
            }
        } else {
            checkOutText = null;
            checkInText = null;
            reserveButtonText = null;
            complexRoomsTitle = null;
            complexDataLocation = false;
            complexDataFullAddress = null;
            complexDataDisplayName = null;
            complexDataShortAddress = null;
            complexDataDescription = null;
        }

        boolean notHasMore;
        // 0x1860 covers complexFilter, hasMorePages (setHasMore), hasMore (setRefreshing) and a
        // full refresh, which are the inputs of the bottom bar choice. Exactly one of the markers
        // 0x4000000000 (hasMore) or 0x1000000000 (not hasMore) is always set here, and the
        // notHasMorePages block below relies on that.
        if ((dirtyFlags & 0x1860L) != 0L) {
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (hasMore) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            notHasMore = !hasMore;
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (notHasMore) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            notHasMore = false;
        }

        int progressVisibility;
        int scrollVisibility;
        // hasMorePages true gives pbLoading 0 (View.VISIBLE) and nsvContent 8 (View.GONE); false
        // does the reverse, so exactly one of the two is visible after this section runs.
        if ((dirtyFlags & 0x1040L) != 0L) {
            if ((dirtyFlags & 0x1040L) != 0L) {
                if (hasMorePages) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            progressVisibility = hasMorePages ? 0 : 8;
            scrollVisibility = hasMorePages ? 8 : 0;
        } else {
            progressVisibility = 0;
            scrollVisibility = 0;
        }

        int roomPriceVisibility;
        // The room price view shows only for a positive page count: 3 gives 0 (visible), while 0
        // or a negative count gives 8 (gone).
        if ((dirtyFlags & 0x1080L) != 0L) {
            boolean hasPages = pageCount > 0;
            if ((dirtyFlags & 0x1080L) != 0L) {
                if (hasPages) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            roomPriceVisibility = hasPages ? 0 : 8;
        } else {
            roomPriceVisibility = 0;
        }

        int refreshingVisibility;
        int idleVisibility;
        // Both refreshing visibilities are derived from one flag and are always opposite, so
        // progress bars and the content they stand in for never show together.
        if ((dirtyFlags & 0x1100L) != 0L) {
            if ((dirtyFlags & 0x1100L) != 0L) {
                if (isRefreshing) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            refreshingVisibility = isRefreshing ? 0 : 8;
            idleVisibility = isRefreshing ? 8 : 0;
        } else {
            idleVisibility = 0;
            refreshingVisibility = 0;
        }

        boolean hasDailyPromotion;
        int promotionGroupVisibility;
        // A null promotion gives group visibility 8. A non-null one sets markers 0x1000000000000
        // and 0x4000000000000, which later gate the reads of its days and percent.
        if ((dirtyFlags & 0x1200L) != 0L) {
            hasDailyPromotion = dailyPromotion != null;
            boolean noDailyPromotion = dailyPromotion == null;
            if ((dirtyFlags & 0x1200L) != 0L) {
                if (hasDailyPromotion) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x2001200L) != 0L) {
                if (hasDailyPromotion) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x1200L) != 0L) {
                if (noDailyPromotion) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            promotionGroupVisibility = noDailyPromotion ? 8 : 0;
        } else {
            hasDailyPromotion = false;
            promotionGroupVisibility = 0;
        }

        String perNightPriceText;
        // The selectedPosition value is formatted with AppUtils.formatPrice and placed into the
        // per-night price template, so whatever int setSelectedPosition received is shown as a
        // price.
        if ((dirtyFlags & 0x1400L) != 0L) {
            String formattedSelectedPosition = AppUtils.formatPrice(selectedPosition);
            perNightPriceText = String.format(this.tvPerNightPrice.getResources().getString(R.string.complex_price_placeholder), formattedSelectedPosition);
        } else {
            perNightPriceText = null;
        }

        String capacityText;
        String roomPriceText;
        String roomTitle;
        int moreAmenitiesVisibility;
        int noRoomVisibility;
        int roomVisibility;
        // Room section. A null filter gives roomVisibility 8 and noRoomVisibility 0, hiding the
        // single-room views and showing the complex rooms header, title and subtitle; a non-null
        // filter swaps the two.
        if ((dirtyFlags & 0x1800L) != 0L) {
            boolean noComplexFilter = complexFilter == null;
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (noComplexFilter) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            // Each nested getter is guarded by a null check, so a filter without availability,
            // prices or a room leaves the matching value null or zero instead of throwing.
            RoomAvailabilityDataModel complexFilterRoomAvailability;
            RoomDataModel complexFilterRoom;
            if (complexFilter != null) {
                complexFilterRoomAvailability = complexFilter.getRoomAvailability();
                complexFilterRoom = complexFilter.getRoom();
            } else {
                complexFilterRoomAvailability = null;
                complexFilterRoom = null;
            }
            roomVisibility = noComplexFilter ? 8 : 0;
            noRoomVisibility = noComplexFilter ? 0 : 8;

            PricesDataModel complexFilterRoomAvailabilityPrices;
            if (complexFilterRoomAvailability != null) {
                complexFilterRoomAvailabilityPrices = complexFilterRoomAvailability.getPrices();
            } else {
                complexFilterRoomAvailabilityPrices = null;
            }
            List<AmenityDataModel> complexFilterRoomAmenities;
            int complexFilterRoomCapacity;
            if (complexFilterRoom != null) {
                complexFilterRoomAmenities = complexFilterRoom.getAmenities();
                complexFilterRoomCapacity = complexFilterRoom.getCapacity();
                roomTitle = complexFilterRoom.getTitle();
            } else {
                roomTitle = null;
                complexFilterRoomAmenities = null;
                complexFilterRoomCapacity = 0;
            }
            // A missing raw price unboxes to 0 through safeUnbox below and is then formatted as a
            // zero price.
            Integer complexFilterRoomPricesRawPrice = complexFilterRoomAvailabilityPrices != null ? complexFilterRoomAvailabilityPrices.getRawPrice() : null;
            int complexFilterRoomAmenitiesSize;
            if (complexFilterRoomAmenities != null) {
                complexFilterRoomAmenitiesSize = complexFilterRoomAmenities.size();
            } else {
                complexFilterRoomAmenitiesSize = 0;
            }

            // Capacity falls back to 0 when the room is absent, and the capacity template still
            // receives it.
            capacityText = String.format(this.tvCapacity.getResources().getString(R.string.capacity_placeholder), complexFilterRoomCapacity);
            int rawPriceValue = ViewDataBinding.safeUnbox(complexFilterRoomPricesRawPrice);
            // More than eight amenities shows the more-amenities view: 9 items gives visibility 0,
            // exactly 8 gives 8 (gone), and a null list counts as 0 items.
            boolean hasMoreAmenities = complexFilterRoomAmenitiesSize > 8;
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (hasMoreAmenities) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            roomPriceText = AppUtils.formatPrice(rawPriceValue);
            moreAmenitiesVisibility = hasMoreAmenities ? 0 : 8;
        } else {
            capacityText = null;
            noRoomVisibility = 0;
            moreAmenitiesVisibility = 0;
            roomTitle = null;
            roomPriceText = null;
            roomVisibility = 0;
        }

        boolean notHasMorePages;
        // Runs whenever the bottom bar section ran, because that section always set one of the two
        // hasMore markers in this mask; the result is simply the negation of hasMorePages.
        if ((dirtyFlags & 0x5000000000L) != 0L) {
            if ((dirtyFlags & 0x1040L) != 0L) {
                if (hasMorePages) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            notHasMorePages = !hasMorePages;
        } else {
            notHasMorePages = false;
        }

        int dailyPromotionDays;
        int dailyPromotionPercent;
        // Days and percent are read only when the promotion markers show a non-null promotion;
        // otherwise both stay 0.
        if ((dirtyFlags & 0x5000000000000L) != 0L) {
            dailyPromotionDays = (dirtyFlags & 0x1000000000000L) != 0L && dailyPromotion != null ? dailyPromotion.getDays() : 0;
            dailyPromotionPercent = (dirtyFlags & 0x4000000000000L) != 0L && dailyPromotion != null ? dailyPromotion.getPercent() : 0;
        } else {
            dailyPromotionPercent = 0;
            dailyPromotionDays = 0;
        }

        // Latitude is read only when the marker from the complex section shows getLocation() was
        // true; otherwise hasLocation starts out false.
        boolean hasLocation = (dirtyFlags & 0x40000000000L) != 0L
                && (complexData != null ? complexData.getLatitude() : null) != null;

        boolean idleWithoutMore;
        boolean idleWithMore;
        // Two idle states. idleWithoutMore means hasMore and hasMorePages are both false;
        // idleWithMore means hasMore is true and hasMorePages is false. While hasMorePages is true
        // both are false, so neither bottom bar can show.
        if ((dirtyFlags & 0x1860L) != 0L) {
            if (notHasMore) {
                idleWithoutMore = notHasMorePages;
            } else {
                idleWithoutMore = false;
            }
            if (hasMore) {
                idleWithMore = notHasMorePages;
            } else {
                idleWithMore = false;
            }
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (idleWithoutMore) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (idleWithMore) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            idleWithMore = false;
            idleWithoutMore = false;
        }

        // hasLocation survives only when getLocation() was true and the latitude is non-null;
        // marker 0x40000, set from it, then gates the longitude read.
        if ((dirtyFlags & 0x1010L) != 0L) {
            if (!complexDataLocation) {
                hasLocation = false;
            }
            if ((dirtyFlags & 0x1010L) != 0L) {
                if (hasLocation) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            hasLocation = false;
        }

        String promotionNightCountText;
        String promotionPercentText;
        boolean promotionPercentTextNull;
        // With a promotion of 3 days and 20 percent, tvPromotionPercent gets "20" and the
        // night-count template is filled with 3. With no promotion both numbers are 0, while the
        // promotion group itself is hidden.
        if ((dirtyFlags & 0x1200L) != 0L) {
            int promotionDays = hasDailyPromotion ? dailyPromotionDays : 0;
            int promotionPercent = hasDailyPromotion ? dailyPromotionPercent : 0;
            String nightCountTemplate = this.tvPromotionNightCount.getResources().getString(R.string.promotion_number_of_night);
            promotionNightCountText = String.format(nightCountTemplate, promotionDays);
            promotionPercentText = Integer.toString(promotionPercent);
            promotionPercentTextNull = promotionPercentText == null;
            if ((dirtyFlags & 0x1200L) != 0L) {
                if (promotionPercentTextNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            promotionNightCountText = null;
            promotionPercentText = null;
            promotionPercentTextNull = false;
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            if (promotionPercentTextNull) {
                promotionPercentText = "";
            }
        } else {
            promotionPercentText = null;
        }

        // Longitude is read only when marker 0x40000 shows that the location flag and latitude
        // checks both passed.
        boolean hasLongitude = (dirtyFlags & 0x40000L) != 0L
                && (complexData != null ? complexData.getLongitude() : null) != null;

        // Only meaningful when one of the idle bottom bar states was resolved above.
        boolean hasComplexFilter = (dirtyFlags & 0x50000000000000L) != 0L && complexFilter != null;

        int locationGroupVisibility;
        // locationGroup is visible only when getLocation() is true, the latitude is non-null and
        // the longitude is non-null; any one failing gives 8.
        if ((dirtyFlags & 0x1010L) != 0L) {
            if (!hasLocation) {
                hasLongitude = false;
            }
            if ((dirtyFlags & 0x1010L) != 0L) {
                if (hasLongitude) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            locationGroupVisibility = hasLongitude ? 0 : 8;
        } else {
            locationGroupVisibility = 0;
        }

        int alternateBottomBarVisibility;
        int bottomBarVisibility;
        // Each bottom bar also needs a non-null complexFilter. Example: hasMore false,
        // hasMorePages false and a filter set shows clAlternateBottomBar and hides clBottomBar;
        // the same with hasMore true shows clBottomBar instead; with no filter both are hidden.
        if ((dirtyFlags & 0x1860L) != 0L) {
            boolean showAlternateBottomBar = idleWithoutMore ? hasComplexFilter : false;
            boolean showBottomBar = idleWithMore ? hasComplexFilter : false;
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (showAlternateBottomBar) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x1860L) != 0L) {
                if (showBottomBar) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            alternateBottomBarVisibility = showAlternateBottomBar ? 0 : 8;
            bottomBarVisibility = showBottomBar ? 0 : 8;
        } else {
            bottomBarVisibility = 0;
            alternateBottomBarVisibility = 0;
        }

        // The policy titles are fixed resource strings, so they are written only on a full
        // refresh.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.cancellationPolicy.setText(getRoot().getResources().getString(R.string.cancellation_policy));
            this.complexPolicy.setText(getRoot().getResources().getString(R.string.complex_policy));
            this.renewPolicy.setText(getRoot().getResources().getString(R.string.renew_policy));
        }

        // Views are written only for sections whose mask matched, so the placeholder defaults
        // assigned in skipped sections never reach the views.
        if ((dirtyFlags & 0x1860L) != 0L) {
            this.clBottomBar.setVisibility(bottomBarVisibility);
            this.clAlternateBottomBar.setVisibility(alternateBottomBarVisibility);
        }

        if ((dirtyFlags & 0x1800L) != 0L) {
            this.ivRoomImage.setVisibility(roomVisibility);
            this.rlRoomHeader.setVisibility(roomVisibility);
            this.roomDivider.setVisibility(roomVisibility);
            this.rlComplexRoomsHeader.setVisibility(noRoomVisibility);
            this.rvRoomFeatures.setVisibility(roomVisibility);
            this.rvRoomPrices.setVisibility(roomVisibility);
            this.rvRoomServices.setVisibility(roomVisibility);
            this.roomSeparator.setVisibility(roomVisibility);
            this.tvRoomAmenitiesTitle.setVisibility(roomVisibility);
            this.tvRoomSubtitle.setVisibility(roomVisibility);
            this.tvRoomLabel.setVisibility(roomVisibility);
            TextViewBindingAdapter.setText(this.tvCapacity, capacityText);
            this.tvCapacity.setVisibility(roomVisibility);
            this.tvComplexRoomsSubtitle.setVisibility(noRoomVisibility);
            this.tvComplexRoomsTitle.setVisibility(noRoomVisibility);
            this.tvMoreAmenities.setVisibility(moreAmenitiesVisibility);
            this.tvRoomPriceTitle.setVisibility(roomVisibility);
            this.tvRoomPriceLabel.setVisibility(roomVisibility);
            TextViewBindingAdapter.setText(this.tvRoomPrice, roomPriceText);
            this.tvRoomCapacityTitle.setVisibility(roomVisibility);
            TextViewBindingAdapter.setText(this.tvRoomTitle, roomTitle);
            this.tvRoomTitle.setVisibility(roomVisibility);
            this.tvRoomPriceDescription.setVisibility(roomVisibility);
        }

        if ((dirtyFlags & 0x1200L) != 0L) {
            this.promotionGroup.setVisibility(promotionGroupVisibility);
            TextViewBindingAdapter.setText(this.tvPromotionPercent, promotionPercentText);
            TextViewBindingAdapter.setText(this.tvPromotionNightCount, promotionNightCountText);
        }

        // tvComplexRoomsTitle takes its text from the complex here but its visibility from the
        // room section, so the two parts change on different inputs.
        if ((dirtyFlags & 0x1010L) != 0L) {
            this.locationGroup.setVisibility(locationGroupVisibility);
            TextViewBindingAdapter.setText(this.tvCheckInValue, checkInText);
            TextViewBindingAdapter.setText(this.tvCheckOutValue, checkOutText);
            TextViewBindingAdapter.setText(this.tvComplexDescription, complexDataDescription);
            TextViewBindingAdapter.setText(this.tvComplexName, complexDataDisplayName);
            TextViewBindingAdapter.setText(this.tvComplexHeaderName, complexDataDisplayName);
            TextViewBindingAdapter.setText(this.tvComplexRoomsTitle, complexRoomsTitle);
            TextViewBindingAdapter.setText(this.tvReserveButton, reserveButtonText);
            TextViewBindingAdapter.setText(this.tvFullAddress, complexDataFullAddress);
            TextViewBindingAdapter.setText(this.tvShortAddress, complexDataShortAddress);
        }

        if ((dirtyFlags & 0x1100L) != 0L) {
            this.roomsProgressBar.setVisibility(refreshingVisibility);
            this.roomsLayout.setVisibility(idleVisibility);
            this.bottomProgressBar.setVisibility(refreshingVisibility);
            this.bottomInfoLayout.setVisibility(idleVisibility);
            this.bottomInfoTitle.setVisibility(idleVisibility);
            this.bottomInfoSubtitle.setVisibility(idleVisibility);
        }

        if ((dirtyFlags & 0x1040L) != 0L) {
            this.pbLoading.setVisibility(progressVisibility);
            this.nsvContent.setVisibility(scrollVisibility);
        }

        if ((dirtyFlags & 0x1400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPerNightPrice, perNightPriceText);
        }

        if ((dirtyFlags & 0x1080L) != 0L) {
            this.tvRoomPrice.setVisibility(roomPriceVisibility);
        }
        // The included bindings run after this binding's own views, on every pass, even when none
        // of this binding's sections matched.
        executeBindingsOn(this.dateInput);
        executeBindingsOn(this.complexPolicy);
        executeBindingsOn(this.renewPolicy);
        executeBindingsOn(this.cancellationPolicy);
    }

    /**
     * Writes hasMorePages under bit 0x40. True shows the full-screen progress bar in place of the
     * scroll content and keeps both bottom bars hidden.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMorePages = hasMore;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(8126494);
        super.requestRebind();
    }

    /**
     * Bit 0x400 only refreshes the per-night price text.
     */
    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(8126500);
        super.requestRebind();
    }

    /**
     * Bit 0x80 only decides whether tvRoomPrice is visible.
     */
    @Override
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(8126503);
        super.requestRebind();
    }

    /**
     * True when this binding has any dirty bit, or when any of the four included bindings reports
     * pending work; the checks run in order and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.dateInput.hasPendingBindings()) {
            return true;
        }
        if (this.complexPolicy.hasPendingBindings()) {
            return true;
        }
        if (this.renewPolicy.hasPendingBindings()) {
            return true;
        }
        if (this.cancellationPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 feeds both the room section and the bottom bar choice, so a single change can
     * update texts, room visibility and which bottom bar appears.
     */
    @Override
    public void setComplexFilter(@Nullable RoomDomainModel complexFilter) {
        this.complexFilter = complexFilter;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(8126506);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so 0x1000 replaces any pending bits. Every input section's mask
     * includes 0x1000, so the next pass recomputes all sections. The included bindings are
     * invalidated too before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1000L;
        }
        this.dateInput.invalidateAll();
        this.complexPolicy.invalidateAll();
        this.renewPolicy.invalidateAll();
        this.cancellationPolicy.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 2 and 3 belong to policy bindings and 1 to the date input; any other
        // id returns false, so the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFirstPolicy((PolicyBinding2) object, fieldId);
            case 1:
                return onChangeDateInput((DateTextInputBinding) object, fieldId);
            case 2:
                return onChangeSecondPolicy((PolicyBinding2) object, fieldId);
            case 3:
                return onChangeThirdPolicy((PolicyBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 of the included binding counts, and it sets bit 0x1. No section of
     * executeBindings tests bits 0x1 to 0x8, so they only keep the binding pending until the next
     * pass clears them.
     */
    private boolean onChangeFirstPolicy(PolicyBinding2 policy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the date input, using bit 0x2.
     */
    private boolean onChangeDateInput(DateTextInputBinding dateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the second policy binding, using bit 0x4.
     */
    private boolean onChangeSecondPolicy(PolicyBinding2 policy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the third policy binding, using bit 0x8.
     */
    private boolean onChangeThirdPolicy(PolicyBinding2 policy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner on to all four included bindings, so they follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dateInput.setLifecycleOwner(lifecycleOwner);
        this.complexPolicy.setLifecycleOwner(lifecycleOwner);
        this.renewPolicy.setLifecycleOwner(lifecycleOwner);
        this.cancellationPolicy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8126472 == variableId) {
            setComplexData((ComplexDataModel) variable);
        } else if (8126493 == variableId) {
            // Id 8126493 reaches setRefreshing, which writes the hasMore field, while id 8126491
            // reaches setLoading, which writes isRefreshing.
            setRefreshing((Boolean) variable);
        } else if (8126494 == variableId) {
            setHasMore((Boolean) variable);
        } else if (8126503 == variableId) {
            setPageCount((Integer) variable);
        } else if (8126491 == variableId) {
            setLoading((Boolean) variable);
        } else if (8126475 == variableId) {
            setDailyPromotion((DailyPromotionModel) variable);
        } else if (8126500 == variableId) {
            setSelectedPosition((Integer) variable);
        } else if (8126506 == variableId) {
            setComplexFilter((RoomDomainModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
