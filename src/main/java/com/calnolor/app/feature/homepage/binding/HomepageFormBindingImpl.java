/*
 * Binds a homepage search form layout to eight bindable values and turns them into view state: tab
 * backgrounds and active styling, radio check states, the visibility of two tab groups and a
 * container, the submit button text, and one text view. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the flags under the instance lock and updates only the views whose bits are set. Bit
 * 0x200 is the full-refresh bit that invalidateAll sets, and every update mask includes it. The
 * included date input binding tdtPickup is observed as local field 0 and receives this binding's
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.calnolor.app.feature.homepage.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calnolor.app.feature.homepage.di2.TabBindingAdapters;
import com.zoodroom.app.R;

public class HomepageFormBindingImpl extends HomepageBinding  {

    /**
     * Layout slot 5 holds a single include, date_text_input, and its binding is placed at index 13
     * of the 33-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expression to fixed slots 14 to 32 of the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(5, 
            new String[] {"date_text_input"},
            new int[] {13},
            new int[] {R.layout.date_text_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.clFormContainer, 14);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.img_calnolor_logo, 15);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.clay_form, 16);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.cns_tab_holder, 17);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.til_destination, 18);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.edt_destination, 19);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.til_guests, 20);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.edt_guests_number, 21);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.lay_guests_count, 22);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.npGuestCount, 23);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.gpSecondarySection, 24);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.vpSlider, 25);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.indicator, 26);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.cvBannerContainer, 27);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.ivBanner, 28);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.rvShowcases, 29);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.tvCitiesTitle, 30);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.rvCities, 31);
        sViewsWithIds.put(com.zoodroom.app.feature_homepage.R.id.pbLoading, 32);
    }

    /**
     * mapBindings walks root and fills a 33-slot array. The private constructor then casts each
     * slot into a typed view field.
     */
    public HomepageFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HomepageFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: only one observed field, the included tdtPickup
        // at local id 0. Every index read from bindings must match a slot set up by the layout,
        // sIncludes or sViewsWithIds, or the cast fails.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (me.relex.circleindicator.CircleIndicator3) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (com.calnolor.app.library.base.customview.numberpicker.NumberPicker) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.calnolor.app.library.base.databinding.DateTextInputBinding) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Each bound view is now held in a field, so the tags that mapBindings used to find these
        // views are cleared.
        this.firstTabBtn.setTag(null);
        this.hotelTabBtn.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.rvContainerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.ssFemaleTabBtn.setTag(null);
        this.ssMaleTabBtn.setTag(null);
        this.ssTypeTabBtn.setTag(null);
        this.ssWcTabBtn.setTag(null);
        this.ssTypeTabGroup.setTag(null);
        this.ssWcTabGroup.setTag(null);
        this.tvRFersText.setTag(null);
        // Registers tdtPickup as a contained binding, so its changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.tdtPickup);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning replaces any pending bits with just 0x200. Every block in executeBindings
        // tests 0x200 next to its own bit, so all blocks still run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        tdtPickup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included binding still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tdtPickup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id to the typed setter; for example, 8060932 reaches
        // setDormSelected. The casts unbox, so a null value for a boolean id throws
        // NullPointerException and a value of the wrong type throws ClassCastException. An unknown
        // id returns false.
        boolean variableSet = true;
        if (8060935 == variableId) {
            setLoading(((boolean) variable));
        }
        else if (8060932 == variableId) {
            setDormSelected(((boolean) variable));
        }
        else if (8060929 == variableId) {
            setForBoys(((boolean) variable));
        }
        else if (8060928 == variableId) {
            setClubPoints(((java.lang.String) variable));
        }
        else if (8060936 == variableId) {
            setMonthly(((boolean) variable));
        }
        else if (8060933 == variableId) {
            setHotelSelected(((boolean) variable));
        }
        else if (8060930 == variableId) {
            setApartmentSelected(((boolean) variable));
        }
        else if (8060931 == variableId) {
            setClubAvailable(((boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into mClubAvailable and then sets bit 0x2, which drives the submit button text. The
     * field is written before the flag, so the rebind reads the new value.
     */
    @Override
    public void setLoading(boolean ClubAvailable) {
        this.mClubAvailable = ClubAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060935);
        super.requestRebind();
    }
    @Override
    public void setDormSelected(boolean DormSelected) {
        this.mDormSelected = DormSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060932);
        super.requestRebind();
    }
    @Override
    public void setForBoys(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }
    @Override
    public void setClubPoints(@Nullable String KnownUrl) {
        this.mKnownUrl = KnownUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8060928);
        super.requestRebind();
    }
    @Override
    public void setMonthly(boolean ForBoys) {
        this.mForBoys = ForBoys;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }
    @Override
    public void setHotelSelected(boolean SecondTabSelected) {
        this.mSecondTabSelected = SecondTabSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8060933);
        super.requestRebind();
    }
    @Override
    public void setApartmentSelected(boolean HotelSelected) {
        this.mHotelSelected = HotelSelected;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8060930);
        super.requestRebind();
    }
    @Override
    public void setClubAvailable(boolean ApartmentSelected) {
        this.mApartmentSelected = ApartmentSelected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8060931);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values inside it follow
        // this screen.
        tdtPickup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included tdtPickup, is observed. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTdtPickup((com.calnolor.app.library.base.databinding.DateTextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTdtPickup(com.calnolor.app.library.base.databinding.DateTextInputBinding TdtPickup, int fieldId) {
        // field id 0 stands for "all properties"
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each view in this pass sees one consistent set of
        // values.
        boolean clubAvailable = mClubAvailable;
        boolean dormSelected = mDormSelected;
        boolean loading = mLoading;
        java.lang.String knownUrl = mKnownUrl;
        boolean forBoys = mForBoys;
        boolean secondTabSelected = mSecondTabSelected;
        boolean hotelSelected = mHotelSelected;
        boolean apartmentSelected = mApartmentSelected;
        Drawable firstTabBackground = null;
        java.lang.String submitButtonText = null;
        int tabGroupVisibility = 0;
        boolean notLoading = false;
        boolean notForBoys = false;
        Drawable hotelTabBackground = null;
        int rvContainerVisibility = 0;

        // Example: setLoading(true) sets bit 0x2, so clubAvailable is true and the text is empty;
        // when it is false, the text is the search string resource. The ORed 0x2000/0x1000 bits
        // only record which branch ran, and nothing tests them later.
        if ((dirtyFlags & 0x202L) != 0) {
            dirtyFlags |= clubAvailable ? 0x2000L : 0x1000L;
            submitButtonText = clubAvailable ? "" : submitButton.getResources().getString(com.zoodroom.app.feature_homepage.R.string.search);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            dirtyFlags |= dormSelected ? 0x800L : 0x400L;
            // For example, dormSelected false gives GONE, and both tab groups below disappear.
            tabGroupVisibility = dormSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x208L) != 0) {
            notLoading = !loading;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            notForBoys = !forBoys;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            dirtyFlags |= secondTabSelected ? 0x8000L : 0x4000L;
            // The drawable is resolved with the target button's own context.
            // AppCompatResources.getDrawable also handles vector drawables on older platform
            // versions.
            Context context = hotelTabBtn.getContext();
            hotelTabBackground = secondTabSelected
                    ? AppCompatResources.getDrawable(context, com.zoodroom.app.feature_homepage.R.drawable.ic_rounded_rectangle_active_tab)
                    : AppCompatResources.getDrawable(context, com.zoodroom.app.feature_homepage.R.drawable.ic_rounded_rectangle_inactive_tab);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            dirtyFlags |= hotelSelected ? 0x80000L : 0x40000L;
            Context context = firstTabBtn.getContext();
            firstTabBackground = hotelSelected
                    ? AppCompatResources.getDrawable(context, com.zoodroom.app.feature_homepage.R.drawable.ic_rounded_rectangle_active_tab)
                    : AppCompatResources.getDrawable(context, com.zoodroom.app.feature_homepage.R.drawable.ic_rounded_rectangle_inactive_tab);
        }
        // When apartmentSelected is true the container is VISIBLE; when false it is GONE.
        if ((dirtyFlags & 0x300L) != 0) {
            dirtyFlags |= apartmentSelected ? 0x20000L : 0x10000L;
            rvContainerVisibility = apartmentSelected ? View.VISIBLE : View.GONE;
        }

        // Each view is written only under the same mask that computed its value, so the default
        // locals (null, 0, false) never reach a view.
        if ((dirtyFlags & 0x280L) != 0) {
            ViewBindingAdapter.setBackground(this.firstTabBtn, firstTabBackground);
            TabBindingAdapters.setTextActiveTab(this.firstTabBtn, hotelSelected);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindingAdapter.setBackground(this.hotelTabBtn, hotelTabBackground);
            TabBindingAdapters.setTextActiveTab(this.hotelTabBtn, secondTabSelected);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.rvContainerLayout.setVisibility(rvContainerVisibility);
        }
        // Example: forBoys true checks ssWcTabBtn and unchecks ssFemaleTabBtn, and false does the
        // reverse, so exactly one of the pair is checked and active.
        if ((dirtyFlags & 0x220L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ssFemaleTabBtn, notForBoys);
            TabBindingAdapters.setActiveTab(this.ssFemaleTabBtn, notForBoys);
            CompoundButtonBindingAdapter.setChecked(this.ssWcTabBtn, forBoys);
            TabBindingAdapters.setActiveTab(this.ssWcTabBtn, forBoys);
        }
        // Same pairing as above: loading true checks ssMaleTabBtn, and false checks ssTypeTabBtn.
        if ((dirtyFlags & 0x208L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ssMaleTabBtn, loading);
            TabBindingAdapters.setActiveTab(this.ssMaleTabBtn, loading);
            CompoundButtonBindingAdapter.setChecked(this.ssTypeTabBtn, notLoading);
            TabBindingAdapters.setActiveTab(this.ssTypeTabBtn, notLoading);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.ssTypeTabGroup.setVisibility(tabGroupVisibility);
            this.ssWcTabGroup.setVisibility(tabGroupVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.tvRFersText, knownUrl);
        }
        // Runs on every pass, whatever the flags are. The included binding checks its own dirty
        // state.
        ViewDataBinding.executeBindingsOn(this.tdtPickup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tdtPickup
        flag 1 (0x2L): clubAvailable
        flag 2 (0x4L): dormSelected
        flag 3 (0x8L): loading
        flag 4 (0x10L): knownUrl
        flag 5 (0x20L): forBoys
        flag 6 (0x40L): secondTabSelected
        flag 7 (0x80L): hotelSelected
        flag 8 (0x100L): apartmentSelected
        flag 9 (0x200L): null
    flag mapping end*/
}
