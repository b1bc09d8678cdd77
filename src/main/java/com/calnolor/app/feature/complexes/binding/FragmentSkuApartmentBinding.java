/*
 * Fills the apartment detail header from plain fields rather than observables. Each setter stores
 * its value, marks the binding dirty and requests a rebind; executeBindings then reads the current
 * apartment, availability, page and loading flag and rewrites all six views together. setVariable
 * maps three numeric variable ids onto their setters, and the same ids go out through
 * notifyPropertyChanged.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel;
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel;
import com.calnolor.app.library.base.AppUtils;
import com.zoodroom.app.feature_complexes.R;

/**
 * Binding of fragment_sku_apartment, built on ComplexesListBindingBase: the apartment's title and
 * city, the album counter, its price (the discounted one, with the gross price struck through
 * beside it when there is a discount; a note instead when the dates are not available) and the
 * loading bar. The rest of the page is filled by ApartmentFragment.
 */
public class FragmentSkuApartmentBinding extends ComplexesListBindingBase {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slots 1 to
     * 6 become the six view fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_city, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
        sViewsWithIds.put(R.id.txt_gross_price, 4);
        sViewsWithIds.put(R.id.progress_sku_apartment, 5);
        sViewsWithIds.put(R.id.txt_album_counter, 6);
    }

    private final TextView titleText;
    private final TextView cityText;
    private final TextView priceText;
    private final TextView grossPriceText;
    private final ProgressBar progressBar;
    private final TextView albumCounterText;
    /**
     * Starts at 1, so the counter reads "1/N" before any page change.
     */
    private int mCurrentPage = 1;
    /**
     * Starts true so the first executeBindings always runs; every setter sets it again.
     */
    private boolean mDirty = true;

    public FragmentSkuApartmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested because the mapped indices run up to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSkuApartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        titleText = (TextView) bindings[1];
        cityText = (TextView) bindings[2];
        priceText = (TextView) bindings[3];
        grossPriceText = (TextView) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        albumCounterText = (TextView) bindings[6];
        // The root's tag is cleared before setRootTag ties this binding to the root, and
        // invalidateAll then schedules the first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelectedChip(int selectedChip) {
        mSelectedChip = selectedChip;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setApartment(@Nullable ApartmentDataModel apartment) {
        mApartment = apartment;
        // The id sent here is the one setVariable accepts for the apartment, so property observers
        // and setVariable agree.
        notifyPropertyChanged(8126466);
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public ApartmentAvailabilityDataModel getApartmentAvailability() {
        return mApartmentAvailability;
    }

    @Override
    public void setApartmentAvailability(@Nullable ApartmentAvailabilityDataModel apartmentAvailability) {
        mApartmentAvailability = apartmentAvailability;
        notifyPropertyChanged(8126468);
        mDirty = true;
        requestRebind();
    }

    /**
     * It has no variable id, so it can be called only on this concrete type, never through
     * setVariable.
     */
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setLoading(boolean isLoading) {
        mIsLoading = isLoading;
        notifyPropertyChanged(8126494);
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setFilterApplied(boolean isFilterApplied) {
        mIsFilterApplied = isFilterApplied;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so a setter called during binding marks the
        // binding dirty again.
        mDirty = false;
        ApartmentDataModel apartment = mApartment;
        ApartmentAvailabilityDataModel availability = mApartmentAvailability;
        titleText.setText(apartment == null ? null : apartment.getTitle());
        cityText.setText(apartment == null ? null : apartment.getCity().getName());
        Integer price = availability == null ? null : availability.getPrice();
        Integer discountPrice = availability == null ? null : availability.getDiscountPrice();
        // A discount shows only when strictly lower: price 500 with discount 400 shows 400 and a
        // struck 500; a discount of 500 shows just 500.
        boolean discounted = price != null && discountPrice != null && discountPrice < price;
        Integer shown = discounted ? discountPrice : price;
        // A null availability does not count as unavailable; the price simply stays empty until
        // availability is set.
        boolean unavailable = availability != null && !availability.isAvailable();
        priceText.setText(unavailable ? getRoot().getResources().getString(R.string.apartment_is_not_available)
                : shown == null ? null : AppUtils.formatPrice(shown));
        // On unavailable dates with a discount the gross price text is still set, but the next
        // line hides it.
        grossPriceText.setText(discounted ? AppUtils.formatPrice(price) : null);
        grossPriceText.setVisibility(discounted && !unavailable ? View.VISIBLE : View.GONE);
        int albumSize = apartment == null ? 0 : apartment.getAlbum().size();
        // On page 2 of a five-image album this reads "2/5"; an empty album or no apartment clears
        // the counter.
        albumCounterText.setText(albumSize == 0 ? null : mCurrentPage + "/" + albumSize);
        progressBar.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes reach the views only through the
        // setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The three ids match those sent by notifyPropertyChanged; setSelectedChip, setCurrentPage
        // and setFilterApplied are not reachable here. A null value for the loading id throws when
        // the Boolean is unboxed.
        if (variableId == 8126466) {
            setApartment((ApartmentDataModel) variable);
        } else if (variableId == 8126468) {
            setApartmentAvailability((ApartmentAvailabilityDataModel) variable);
        } else if (variableId == 8126494) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
