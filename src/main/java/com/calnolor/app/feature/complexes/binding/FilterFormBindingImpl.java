/*
 * Implements the filter-form binding by mapping the inflated layout's views into a 58-slot array
 * and keeping one dirty bit per bindable variable. On each binding pass, it pushes only the
 * changed values into the views. A setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * applies visibility, text and checked state. The included date-input binding is observed as local
 * field 0, and invalidation, lifecycle owner and execution are all forwarded to it. Bit 0x800
 * means a full rebind and is part of every update mask.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoodroom.app.R;

public class FilterFormBindingImpl extends com.calnolor.app.feature.complexes.binding.FilterFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 58 slots as the view array. It records that the view in slot 3
        // contains an include of date_text_input whose binding goes into slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(3,
                new String[]{"date_text_input"},
                new int[]{17},
                new int[]{R.layout.date_text_input});
        // Maps the ids of views that carry no binding expression to slots 18 through 57. This lets
        // mapBindings place them in the same array after the slots used by bound views and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.toolbar, 18);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.ivClose, 19);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.title, 20);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_remove_filters, 21);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.line1, 22);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tilDestination, 23);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineGuestAndDorm, 24);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.npGuestCount, 25);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_guests_label, 26);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_dorm_type_label, 27);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rgDormType, 28);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineResidence, 29);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_residence_label, 30);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rgResidenceType, 31);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.barrierPriceTop, 32);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.linePrice, 33);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPriceTitle, 34);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.sb_price, 35);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.guide1, 36);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_price_to, 37);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.edt_price_to, 38);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_to_label, 39);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lay_price_from, 40);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.edt_price_from, 41);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_from_label, 42);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineBadges, 43);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rv_badges, 44);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineTags, 45);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_tags_title, 46);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rv_tags, 47);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineBeds, 48);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_beds_title, 49);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rv_beds, 50);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineComplexType, 51);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_complex_type_title, 52);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rv_complex_type, 53);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.lineFacilities, 54);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.txt_facilities_title, 55);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.rv_facilities, 56);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvConfirmationButton, 57);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Shown while showDorm is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupDormType;
    /**
     * Hidden together with contentLayout while loading.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 3, the parent of the included date-input layout; only its tag is cleared here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Visibility is always the opposite of groupDormType.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupResidenceType;
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills the 58-slot array from view tags and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public FilterFormBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 58, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type expected at that position in the superclass parameter list, so
     * an index and its parameter must stay paired: a mismatched index casts the wrong view and
     * fails or binds the wrong widget.
     */
    private FilterFormBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // initialize components
        super(component, view, 1, (androidx.constraintlayout.widget.Barrier) objects[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[16]
                , (androidx.appcompat.widget.AppCompatEditText) objects[4]
                , (androidx.appcompat.widget.AppCompatEditText) objects[41]
                , (androidx.appcompat.widget.AppCompatEditText) objects[38]
                , (androidx.constraintlayout.widget.Group) objects[11]
                , (androidx.constraintlayout.widget.Group) objects[13]
                , (androidx.constraintlayout.widget.Group) objects[14]
                , (androidx.constraintlayout.widget.Group) objects[15]
                , (androidx.constraintlayout.widget.Group) objects[12]
                , (androidx.constraintlayout.widget.Guideline) objects[36]
                , (androidx.appcompat.widget.AppCompatImageView) objects[19]
                , (android.widget.LinearLayout) objects[40]
                , (android.widget.LinearLayout) objects[37]
                , (android.view.View) objects[22]
                , (android.view.View) objects[43]
                , (android.view.View) objects[48]
                , (android.view.View) objects[51]
                , (android.view.View) objects[54]
                , (android.view.View) objects[24]
                , (android.view.View) objects[33]
                , (android.view.View) objects[29]
                , (android.view.View) objects[45]
                , (com.calnolor.app.library.base.customview.numberpicker.NumberPicker) objects[25]
                , (android.widget.ProgressBar) objects[1]
                , (androidx.appcompat.widget.AppCompatRadioButton) objects[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) objects[7]
                , (androidx.appcompat.widget.AppCompatRadioButton) objects[6]
                , (androidx.appcompat.widget.AppCompatRadioButton) objects[9]
                , (android.widget.RadioGroup) objects[28]
                , (android.widget.RadioGroup) objects[31]
                , (androidx.recyclerview.widget.RecyclerView) objects[44]
                , (androidx.recyclerview.widget.RecyclerView) objects[50]
                , (androidx.recyclerview.widget.RecyclerView) objects[53]
                , (androidx.recyclerview.widget.RecyclerView) objects[56]
                , (androidx.recyclerview.widget.RecyclerView) objects[47]
                , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) objects[35]
                , (com.google.android.material.textfield.TextInputLayout) objects[23]
                , (androidx.appcompat.widget.AppCompatTextView) objects[20]
                , (androidx.appcompat.widget.Toolbar) objects[18]
                , (androidx.appcompat.widget.AppCompatTextView) objects[57]
                , (androidx.appcompat.widget.AppCompatTextView) objects[34]
                , (androidx.appcompat.widget.AppCompatTextView) objects[49]
                , (androidx.appcompat.widget.AppCompatTextView) objects[52]
                , (androidx.appcompat.widget.AppCompatTextView) objects[27]
                , (androidx.appcompat.widget.AppCompatTextView) objects[55]
                , (androidx.appcompat.widget.AppCompatTextView) objects[42]
                , (androidx.appcompat.widget.AppCompatTextView) objects[26]
                , (androidx.appcompat.widget.AppCompatTextView) objects[21]
                , (androidx.appcompat.widget.AppCompatTextView) objects[30]
                , (androidx.appcompat.widget.AppCompatTextView) objects[46]
                , (androidx.appcompat.widget.AppCompatTextView) objects[39]
                , (com.calnolor.app.library.base.databinding.DateTextInputBinding) objects[17]
        );

        // Clears the tag that identified each bound view during mapBindings.
        contentLayout.setTag(null);
        inputField.setTag(null);
        dormGroup.setTag(null);
        residenceGroup.setTag(null);
        priceGroup.setTag(null);
        tagsGroup.setTag(null);
        bedsGroup.setTag(null);

        // These views are reachable only here, because the superclass constructor does not keep
        // them.
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        groupDormType = (Group) objects[10];
        groupDormType.setTag(null);

        scrollView = (NestedScrollView) objects[2];
        scrollView.setTag(null);

        footerLayout = (ConstraintLayout) objects[3];
        footerLayout.setTag(null);

        groupResidenceType = (Group) objects[5];
        groupResidenceType.setTag(null);

        progressBar.setTag(null);
        radioLeft.setTag(null);
        radioMiddle.setTag(null);
        radioRight.setTag(null);

        radioCenter.setTag(null);

        // Registers the included binding as local field 0, so its property changes reach
        // onFieldChange.
        setContainedBinding(dateInputBinding);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(view);
        // Called last because the binding pass it schedules touches every view, and all view
        // fields must be assigned first.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the included binding has
     * pending bindings. Only this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, which replaces the initial -1 and any
     * single-variable bits. Since every update mask contains 0x800, the next pass recomputes all
     * values anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // Forwards so that the included layout is also fully rebound on the next pass.
        dateInputBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the numeric variable id. An unknown id returns false, telling the caller this
     * layout has no such variable. For boolean ids the value is unboxed, so passing null throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8126494 == variableId) {
            setLoading((boolean) variable);
        } else if (8126477 == variableId) {
            setInputText((java.lang.String) variable);
        } else if (8126485 == variableId) {
            setCheckedTwo((boolean) variable);
        } else if (8126489 == variableId) {
            setShowBeds((boolean) variable);
        } else if (8126487 == variableId) {
            setShowPrice((boolean) variable);
        } else if (8126483 == variableId) {
            setCheckedOne((boolean) variable);
        } else if (8126495 == variableId) {
            setCheckedThree((boolean) variable);
        } else if (8126488 == variableId) {
            setShowTags((boolean) variable);
        } else if (8126486 == variableId) {
            setShowResidence((boolean) variable);
        } else if (8126492 == variableId) {
            setShowDorm((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4. The field is written before the bit is set, so a pass that snapshots the flags
     * afterwards sees the new value, and a pass already running will be followed by another
     * because the bit is set again.
     */
    @Override
    public void setInputText(@Nullable java.lang.String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126477);
        super.requestRebind();
    }

    /**
     * Bit 0x40 reaches radioMiddle and radioRight through mask 0x840.
     */
    @Override
    public void setCheckedOne(boolean isChecked) {
        this.checkedOne = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8126483);
        super.requestRebind();
    }

    /**
     * Bit 0x8 reaches dormGroup through mask 0x808.
     */
    @Override
    public void setCheckedTwo(boolean isChecked) {
        this.checkedTwo = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8126485);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is part of masks 0xe20 and 0xe00, which recompute residenceGroup.
     */
    @Override
    public void setShowResidence(boolean showResidence) {
        this.showResidence = showResidence;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8126486);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is part of masks 0xe20 and 0xc20, which recompute priceGroup.
     */
    @Override
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8126487);
        super.requestRebind();
    }

    /**
     * Bit 0x100 reaches tagsGroup through mask 0x900.
     */
    @Override
    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8126488);
        super.requestRebind();
    }

    /**
     * Bit 0x10 reaches bedsGroup through mask 0x810.
     */
    @Override
    public void setShowBeds(boolean showBeds) {
        this.showBeds = showBeds;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126489);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is in masks 0xc00, 0xc20 and 0xe00, so one change to showDorm updates the dorm and
     * residence type groups, priceGroup and residenceGroup.
     */
    @Override
    public void setShowDorm(boolean showDorm) {
        this.showDorm = showDorm;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8126492);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches contentLayout, scrollView and progressBar through mask 0x802.
     */
    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126494);
        super.requestRebind();
    }

    /**
     * Bit 0x80 reaches radioLeft and radioCenter through mask 0x880.
     */
    @Override
    public void setCheckedThree(boolean isChecked) {
        this.checkedThree = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8126495);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding observes lifecycle-aware data under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateInputBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field, namely the included binding, so any other id
     * returns false and causes no rebind.
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterForm((com.calnolor.app.library.base.databinding.DateTextInputBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 marks bit 0x1 and returns true, so the base class treats the change as
     * relevant. Any other field id returns false without touching the flags.
     */
    private boolean onChangeFilterForm(com.calnolor.app.library.base.databinding.DateTextInputBinding FilterForm, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside one synchronized block. A setter running during the pass
     * then sets its bit for a later pass instead of having it wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals after the flags are cleared, so every value applied below is
        // at least as new as the bits that triggered the pass.
        boolean isLoading = this.isLoading;
        java.lang.String inputText = this.inputText;
        boolean checkedTwo = this.checkedTwo;
        boolean showBeds = this.showBeds;
        boolean showPrice = this.showPrice;
        boolean checkedOne = this.checkedOne;
        boolean checkedThree = this.checkedThree;
        boolean showTags = this.showTags;
        boolean showResidence = this.showResidence;
        boolean showDorm = this.showDorm;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;
        int checkedTwoViewVISIBLEViewGONE = 0;
        int showBedsViewVISIBLEViewGONE = 0;
        boolean notCheckedOne = false;
        boolean notCheckedThree = false;
        int showTagsViewVISIBLEViewGONE = 0;
        int showDormViewVISIBLEViewGONE = 0;
        int showDormViewGONEViewVISIBLE = 0;
        boolean notShowPrice = false;
        boolean notShowResidence = false;
        boolean showDormOrNotShowPrice = false;
        boolean showDormOrNotShowResidence = false;
        int priceGroupVisibility = 0;
        int residenceGroupVisibility = 0;

        // Each block runs when its variable's bit or the full-rebind bit is set. For example,
        // 0x802 is isLoading 0x2 combined with 0x800.
        if ((dirtyFlags & 0x802L) != 0) {
            if ((dirtyFlags & 0x802L) != 0) {
                if (isLoading) {
                    // Bits from 0x1000 upward exist only in the local dirtyFlags and record which
                    // branch of a conditional was taken. Some of them gate later evaluations, such
                    // as bits 0x100000 and 0x40000000 below.
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                }
            }

            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewVISIBLEViewGONE = ((isLoading) ? View.VISIBLE : View.GONE);
            // read isLoading ? View.GONE : View.VISIBLE
            isLoadingViewGONEViewVISIBLE = ((isLoading) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            if ((dirtyFlags & 0x808L) != 0) {
                if (checkedTwo) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            // read checkedTwo ? View.VISIBLE : View.GONE
            checkedTwoViewVISIBLEViewGONE = ((checkedTwo) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                if (showBeds) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }

            // read showBeds ? View.VISIBLE : View.GONE
            showBedsViewVISIBLEViewGONE = ((showBeds) ? View.VISIBLE : View.GONE);
        }
        // The inverted value feeds radioRight, while radioMiddle takes checkedOne as it is.
        if ((dirtyFlags & 0x840L) != 0) {

                // read !checkedOne
                notCheckedOne = !checkedOne;
        }
        // The inverted value feeds radioLeft, while radioCenter takes checkedThree as it is.
        if ((dirtyFlags & 0x880L) != 0) {

                // read !checkedThree
                notCheckedThree = !checkedThree;
        }
        if ((dirtyFlags & 0x900L) != 0) {
            if ((dirtyFlags & 0x900L) != 0) {
                if (showTags) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read showTags ? View.VISIBLE : View.GONE
            showTagsViewVISIBLEViewGONE = ((showTags) ? View.VISIBLE : View.GONE);
        }
        // 0xe20 combines showPrice 0x20, showResidence 0x200, showDorm 0x400 and full 0x800,
        // because priceGroup and residenceGroup depend on showDorm as well as on their own flag.
        if ((dirtyFlags & 0xe20L) != 0) {
            // 0xc00 covers only showDorm and full rebind, because the dorm and residence type
            // groups depend on showDorm alone.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (showDorm) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                }
            }
            // When showDorm is false, this sets 0x100000, which is the condition for evaluating
            // !showPrice below.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (showDorm) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // When showDorm is false, this sets 0x40000000, which is the condition for evaluating
            // !showResidence below.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (showDorm) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }

            if ((dirtyFlags & 0xc00L) != 0) {
                // read showDorm ? View.VISIBLE : View.GONE
                showDormViewVISIBLEViewGONE = ((showDorm) ? View.VISIBLE : View.GONE);
                // read showDorm ? View.GONE : View.VISIBLE
                showDormViewGONEViewVISIBLE = ((showDorm) ? View.GONE : View.VISIBLE);
            }
        }
        // Evaluated only when showDorm is false, because a true showDorm already makes the
        // combined condition true whatever showPrice is.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read !showPrice
                notShowPrice = !showPrice;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read !showResidence
                notShowResidence = !showResidence;
        }
        // priceGroup is visible only for showDorm false and showPrice true. With showDorm=false
        // and showPrice=true, the condition is false, giving VISIBLE; with showDorm=true, it is
        // true, giving GONE.
        if ((dirtyFlags & 0xc20L) != 0) {

                // read (showDorm) ? (true) : (!showPrice)
                showDormOrNotShowPrice = ((showDorm) ? (true) : (notShowPrice));

            if ((dirtyFlags & 0xc20L) != 0) {
                if (showDormOrNotShowPrice) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read (showDorm) ? (true) : (!showPrice) ? View.GONE : View.VISIBLE
            priceGroupVisibility = ((showDormOrNotShowPrice) ? View.GONE : View.VISIBLE);
        }
        // The same rule applies to residence: with showDorm=false and showResidence=true,
        // residenceGroup is VISIBLE, and any other combination gives GONE.
        if ((dirtyFlags & 0xe00L) != 0) {

                // read (showDorm) ? (true) : (!showResidence)
                showDormOrNotShowResidence = ((showDorm) ? (true) : (notShowResidence));

            if ((dirtyFlags & 0xe00L) != 0) {
                if (showDormOrNotShowResidence) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }

            // read (showDorm) ? (true) : (!showResidence) ? View.GONE : View.VISIBLE
            residenceGroupVisibility = ((showDormOrNotShowResidence) ? View.GONE : View.VISIBLE);
        }

        // Views are written only when a bit in their mask is set, so a view whose inputs did not
        // change keeps its current state untouched.
        if ((dirtyFlags & 0x802L) != 0) {
            this.contentLayout.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.scrollView.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Runs for inputText 0x4 or a full rebind.
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.dormGroup.setVisibility(checkedTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.residenceGroup.setVisibility(residenceGroupVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.priceGroup.setVisibility(priceGroupVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.tagsGroup.setVisibility(showTagsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.bedsGroup.setVisibility(showBedsViewVISIBLEViewGONE);
        }
        // Both groups are set in the same block, so they always end up with opposite visibility.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.groupDormType.setVisibility(showDormViewVISIBLEViewGONE);
            this.groupResidenceType.setVisibility(showDormViewGONEViewVISIBLE);
        }
        // Each radio pair is written together with complementary values: radioLeft and radioCenter
        // here, and radioMiddle and radioRight below.
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioLeft, notCheckedThree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCenter, checkedThree);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMiddle, checkedOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioRight, notCheckedOne);
        }
        // Executes the included binding's pending work after this binding's views, within the same
        // pass.
        executeBindingsOn(dateInputBinding);
    }
}
