/*
 * Binds an order summary screen's views to the state its caller sets: room and complex details,
 * several optional order items with their prices, check-in and check-out values, a note, and flags
 * that control visibility, enabling and the save button's text. Each setter stores its value, sets
 * one bit in the shared mDirtyFlags mask under the object lock, and asks for a rebind.
 * executeBindings later takes and clears that mask, recomputes only the values whose bits are set,
 * and pushes them into the views. Bit 0x80000 is the full-refresh bit set by invalidateAll, and it
 * is part of every mask test, so a full refresh rewrites every view. An included date input
 * binding (sharedHolder) is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this binding.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel;
import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel;
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel;
import com.calnolor.app.library.base.AppUtils;
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;

public class OrderSummaryBindingImpl extends RoomOrderBinding  {

    /**
     * Describes the layouts included inside this layout, which mapBindings uses to create their
     * child bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 47 here must equal the slot count passed to mapBindings in the public constructor,
        // because both size the same bindings array that the private constructor indexes from 0 to
        // 46.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The view in slot 1 (mboundView1) hosts one include of the date_text_input layout, whose
        // binding lands in slot 34 and is cast to DateTextInputBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"date_text_input"},
            new int[] {34},
            new int[] {com.zoodroom.app.R.layout.date_text_input});
        // Maps view ids that have no binding expressions to fixed slots 35 to 46, so mapBindings
        // can still find them by id and the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.toolbar, 35);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.ivClose, 36);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.title, 37);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.imgRate, 38);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvRateLabel, 39);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.npGuestCount, 40);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPayablePriceTitle, 41);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvPayableToman, 42);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.clDiscountCode, 43);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.tvTermsAndPolicy, 44);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.cbTermsAndPolicy, 45);
        sViewsWithIds.put(com.zoodroom.app.feature_complexes.R.id.progressBar, 46);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds the include host for the date input, so it is the parent view of sharedHolder's root.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Its visibility follows the checked flag, not the loading flag; executeBindings sets it from
     * checked.
     */
    @NonNull
    private final ContentLoadingProgressBar loadingBar;
    /**
     * Its visibility follows the loading flag.
     */
    @NonNull
    private final ConstraintLayout mboundView33;

    /**
     * One bit per variable plus extra branch bits that executeBindings adds to its local copy;
     * starting at -1 sets every bit so nothing is treated as up to date before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each setter below follows the same steps: store the value, set its own dirty bit, notify
     * listeners of the variable id, then request a rebind. The room id uses bit 0x80, which drives
     * the room container, both dividers and the id text.
     */
    @Override
    public void setRoomId(@Nullable Long RoomId) {
        this.mRoomId = RoomId;
        // The lock guards only the mask, because executeBindings reads and clears it under the
        // same lock; the field write before it is not locked.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property-change listeners on this binding which variable changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(8126471);
        // Only schedules binding; the views change when executeBindings runs, so several setter
        // calls in a row are folded into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x4000 only enables or disables the save button; it does not change any visibility
     * despite the variable's name.
     */
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8126474);
        super.requestRebind();
    }
    /**
     * Bit 0x8 swaps subtitle and priceText between VISIBLE and INVISIBLE and enables editText only
     * while collapsed.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }
    /**
     * Bit 0x4 sets tvNote's text and hides the view when the note is null; an empty string still
     * shows it.
     */
    @Override
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }
    /**
     * Bit 0x100 fills quantityText and quantityPriceText from this item, and hides both when it is
     * null.
     */
    @Override
    public void setDefaultItem(@Nullable OrderItemDataModel DefaultItem) {
        this.mDefaultItem = DefaultItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }
    @Override
    public void setCheckIn(@Nullable Long CheckIn) {
        this.mCheckIn = CheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8126482);
        super.requestRebind();
    }
    /**
     * Bit 0x400 shows mboundView33 while loading is true.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8126494);
        super.requestRebind();
    }
    /**
     * Bit 0x200 fills dateText and datePriceText from this item's promotion, nights count and
     * price, and hides both when it is null.
     */
    @Override
    public void setPendingItem(@Nullable OrderItemDataModel PendingItem) {
        this.mPendingItem = PendingItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8126496);
        super.requestRebind();
    }
    /**
     * Bit 0x2 shows footerLayout only while editable is true.
     */
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126498);
        super.requestRebind();
    }
    /**
     * Bit 0x800 shows loadingBar and blanks the save button's text while checked is true.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8126499);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is part of the 0xc0800 mask in executeBindings, so changing it recomputes the
     * save button's text.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(8126501);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives previousPriceLabel and previousPriceText.
     */
    @Override
    public void setPreviousItem(@Nullable OrderItemDataModel PreviousItem) {
        this.mPreviousItem = PreviousItem;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(8126502);
        super.requestRebind();
    }
    /**
     * Bit 0x10 shows the view group only while enabled is true.
     */
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126504);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives the complex name, rating and room title texts.
     */
    @Override
    public void setRoom(@Nullable RoomDataModel Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(8126505);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives unitValue's nights text and tvRate's formatted price; unlike the other
     * items, a null value does not hide these views.
     */
    @Override
    public void setSelectedItem(@Nullable OrderItemDataModel SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8126507);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 drives originalPriceLabel and originalPriceText.
     */
    @Override
    public void setOriginalItem(@Nullable OrderItemDataModel OriginalItem) {
        this.mOriginalItem = OriginalItem;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(8126511);
        super.requestRebind();
    }
    @Override
    public void setCheckOut(@Nullable Long CheckOut) {
        this.mCheckOut = CheckOut;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8126512);
        super.requestRebind();
    }
    /**
     * Bit 0x40 shows the active switch and the four check-out views; a null value counts as false.
     */
    @Override
    public void setActive(@Nullable Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8126513);
        super.requestRebind();
    }

    /**
     * Finds every view and the included binding in one pass over the view tree, then hands the
     * resulting array to the private constructor.
     */
    public OrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers used in the casts must match those assigned in the static block and by
     * mapBindings; a mismatch fails with ClassCastException or passes a wrong view.
     */
    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single local field id 0 that
        // onFieldChange handles for the date input.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[22]
            , (MaterialButton) bindings[31]
            , (AppCompatTextView) bindings[23]
            , (AppCompatCheckBox) bindings[45]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[30]
            , (View) bindings[20]
            , (View) bindings[17]
            , (AppCompatEditText) bindings[21]
            , (Group) bindings[4]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[36]
            , (ConstraintLayout) bindings[18]
            , (NumberPicker) bindings[40]
            , (ProgressBar) bindings[46]
            , (SwitchCompat) bindings[29]
            , (AppCompatTextView) bindings[37]
            , (Toolbar) bindings[35]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[19]
            , (DateTextInputBinding) bindings[34]
            );
        // Clears the tags that mapBindings used to locate bound views, leaving them free for other
        // use once mapping is done.
        this.subtitle.setTag(null);
        this.saveButton.setTag(null);
        this.priceText.setTag(null);
        this.footerLayout.setTag(null);
        this.roomDivider.setTag(null);
        this.roomTopDivider.setTag(null);
        this.editText.setTag(null);
        this.group.setTag(null);
        this.roomContainer.setTag(null);
        // The root, the include host and two further views are held here rather than in the
        // superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.loadingBar = (ContentLoadingProgressBar) bindings[32];
        this.loadingBar.setTag(null);
        this.mboundView33 = (ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.sbActiveStatus.setTag(null);
        this.tvComplexName.setTag(null);
        this.tvNote.setTag(null);
        this.quantityText.setTag(null);
        this.quantityPriceText.setTag(null);
        this.dateText.setTag(null);
        this.datePriceText.setTag(null);
        this.tvCheckIn.setTag(null);
        this.previousPriceLabel.setTag(null);
        this.previousPriceText.setTag(null);
        this.tvRating.setTag(null);
        this.tvCheckOutLabel.setTag(null);
        this.tvCheckOutUnit.setTag(null);
        this.tvCheckOut.setTag(null);
        this.unitValue.setTag(null);
        this.tvRate.setTag(null);
        this.tvRoomTitle.setTag(null);
        this.originalPriceLabel.setTag(null);
        this.originalPriceText.setTag(null);
        this.tvCheckOutHint.setTag(null);
        this.tvRoomId.setTag(null);
        // Links the included date input to this binding as its parent.
        setContainedBinding(this.sharedHolder);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first pass writes every view
        // from the initial variable values.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding in this binding and in the included date input.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here, because every mask test in
                // executeBindings includes 0x80000.
                mDirtyFlags = 0x80000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        sharedHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if any bit is set in this binding's mask or if the included date input still
     * has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sharedHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so both share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sharedHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare, so callers can tell that the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8126498 == variableId) {
            // Boolean variables are unboxed into primitive parameters, so a null value for
            // editable, expanded, enabled, loading, checked, visible or selected throws
            // NullPointerException; active alone is a nullable Boolean.
            setEditable((Boolean) variable);
        }
        else if (8126479 == variableId) {
            setNote((String) variable);
        }
        else if (8126478 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (8126504 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (8126507 == variableId) {
            setSelectedItem((OrderItemDataModel) variable);
        }
        else if (8126513 == variableId) {
            setActive((Boolean) variable);
        }
        else if (8126471 == variableId) {
            setRoomId((Long) variable);
        }
        else if (8126480 == variableId) {
            setDefaultItem((OrderItemDataModel) variable);
        }
        else if (8126496 == variableId) {
            setPendingItem((OrderItemDataModel) variable);
        }
        else if (8126494 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (8126499 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (8126482 == variableId) {
            setCheckIn((Long) variable);
        }
        else if (8126512 == variableId) {
            setCheckOut((Long) variable);
        }
        else if (8126474 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (8126511 == variableId) {
            setOriginalItem((OrderItemDataModel) variable);
        }
        else if (8126505 == variableId) {
            setRoom((RoomDataModel) variable);
        }
        else if (8126502 == variableId) {
            setPreviousItem((OrderItemDataModel) variable);
        }
        else if (8126501 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            // Unknown ids change no state and request no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field id 0 is the included date input; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateField((DateTextInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole included binding reports a change, and returns true so the
     * base class schedules a rebind.
     */
    private boolean onChangeDateField(DateTextInputBinding DateField, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty mask and every variable, computes each derived value whose
     * mask bit is set, and then writes those values to the views under the same masks, ending with
     * the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that runs while this pass is busy sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so that every view in this pass sees one consistent set
        // of values, even if a setter changes a field during the pass.
        boolean localEditable = mEditable;
        String localNote = mNote;
        boolean localExpanded = mExpanded;
        boolean localEnabled = mEnabled;
        OrderItemDataModel localSelectedItem = mSelectedItem;
        Boolean localActive = mActive;
        Long localRoomId = mRoomId;
        OrderItemDataModel localDefaultItem = mDefaultItem;
        OrderItemDataModel localPendingItem = mPendingItem;
        boolean localLoading = mLoading;
        boolean localChecked = mChecked;
        Long localCheckIn = mCheckIn;
        Long localCheckOut = mCheckOut;
        boolean localVisible = mVisible;
        OrderItemDataModel localOriginalItem = mOriginalItem;
        RoomDataModel localRoom = mRoom;
        OrderItemDataModel localPreviousItem = mPreviousItem;
        boolean localSelected = mSelected;

        int editableViewVISIBLEViewGONE = 0;
        // Each mask is one variable's bit ORed with 0x80000; for example 0x80002 is editable's 0x2
        // plus the full-refresh bit, so this block runs when editable changed or after
        // invalidateAll.
        if ((dirtyFlags & 0x80002L) != 0) {
            if ((dirtyFlags & 0x80002L) != 0) {
                // These branch bits record which side of the condition was taken in the local mask
                // only; the assignment below gives the visibility.
                if (localEditable) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

            // read editable ? View.VISIBLE : View.GONE
            editableViewVISIBLEViewGONE = localEditable ? View.VISIBLE : View.GONE;
        }

        int noteNullViewGONEViewVISIBLE = 0;
        // A null note gives GONE; any non-null string, including an empty one, gives VISIBLE.
        if ((dirtyFlags & 0x80004L) != 0) {

                // read note == null
                boolean noteNull = (localNote) == (null);

            if ((dirtyFlags & 0x80004L) != 0) {
                if (noteNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // read note == null ? View.GONE : View.VISIBLE
            noteNullViewGONEViewVISIBLE = noteNull ? View.GONE : View.VISIBLE;
        }

        int expandedViewINVISIBLEViewVISIBLE = 0;
        int expandedViewVISIBLEViewINVISIBLE = 0;
        boolean expandedNot = false;
        // expanded true makes subtitle INVISIBLE and priceText VISIBLE, and false does the
        // reverse; INVISIBLE keeps each view's layout space, so the row does not shift when
        // toggled.
        if ((dirtyFlags & 0x80008L) != 0) {
            if ((dirtyFlags & 0x80008L) != 0) {
                if (localExpanded) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }

            // read expanded ? View.INVISIBLE : View.VISIBLE
            expandedViewINVISIBLEViewVISIBLE = localExpanded ? View.INVISIBLE : View.VISIBLE;
            // read expanded ? View.VISIBLE : View.INVISIBLE
            expandedViewVISIBLEViewINVISIBLE = localExpanded ? View.VISIBLE : View.INVISIBLE;
            // read !expanded
            expandedNot = !localExpanded;
        }

        int enabledViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x80010L) != 0) {
            if ((dirtyFlags & 0x80010L) != 0) {
                if (localEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read enabled ? View.VISIBLE : View.GONE
            enabledViewVISIBLEViewGONE = localEnabled ? View.VISIBLE : View.GONE;
        }

        String selectedItemPriceAppUtilsFormatPrice = null;
        String unitValueRoomNightCountPlaceholder = null;
        // With a null selectedItem the price stays 0 and the nights count stays null, so tvRate
        // shows the formatted zero and String.format renders the null argument as the text null.
        if ((dirtyFlags & 0x80020L) != 0) {

                // read selectedItem.getPrice()
                long selectedItemPrice = 0;
                // read selectedItem.getNightsCount()
                Integer selectedItemNightsCount = null;

            // Both getters are read only on a non-null item; otherwise the defaults declared above
            // stand.
            if ((localSelectedItem) != (null)) {
                selectedItemPrice = localSelectedItem.getPrice();
                selectedItemNightsCount = localSelectedItem.getNightsCount();
            }

                // read AppUtils.formatPrice(selectedItem.getPrice())
                selectedItemPriceAppUtilsFormatPrice = AppUtils.formatPrice(selectedItemPrice);
                // read String.format(unitValue.getResources().getString(R.string.room_night_count_placeholder), selectedItem.getNightsCount())
                unitValueRoomNightCountPlaceholder = String.format(unitValue.getResources().getString(com.zoodroom.app.feature_complexes.R.string.room_night_count_placeholder), selectedItemNightsCount);
        }

        int activeViewVISIBLEViewGONE = 0;
        // active is a nullable Boolean; safeUnbox turns null into false, so a null value hides the
        // same views as false.
        if ((dirtyFlags & 0x80040L) != 0) {

                // read safeUnbox(active)
                boolean activeSafeUnbox = ViewDataBinding.safeUnbox(localActive);

            if ((dirtyFlags & 0x80040L) != 0) {
                if (activeSafeUnbox) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            // read active ? View.VISIBLE : View.GONE
            activeViewVISIBLEViewGONE = activeSafeUnbox ? View.VISIBLE : View.GONE;
        }

        String roomIdToString = null;
        int roomIdPositiveViewVISIBLEViewGONE = 0;
        // safeUnbox maps a null id to 0; for example roomId 5 gives VISIBLE and text 5, roomId 0
        // gives GONE with text 0, and null gives GONE with null text.
        if ((dirtyFlags & 0x80080L) != 0) {

                // read safeUnbox(roomId)
                long roomIdSafeUnbox = ViewDataBinding.safeUnbox(localRoomId);
                // read roomId.toString()
                roomIdToString = (localRoomId) != (null) ? localRoomId.toString() : null;
                // read roomId > 0
                boolean roomIdPositive = roomIdSafeUnbox > 0;

            if ((dirtyFlags & 0x80080L) != 0) {
                if (roomIdPositive) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            // read roomId > 0 ? View.VISIBLE : View.GONE
            roomIdPositiveViewVISIBLEViewGONE = roomIdPositive ? View.VISIBLE : View.GONE;
        }

        int defaultItemNullViewGONEViewVISIBLE = 0;
        String quantityTextDiscountCode = null;
        String defaultItemPriceAppUtilsFormatPrice = null;
        // A null defaultItem hides both quantity views, but their text is still computed with a
        // null nights count and a price of 0.
        if ((dirtyFlags & 0x80100L) != 0) {

                // read defaultItem == null
                boolean defaultItemNull = (localDefaultItem) == (null);

            if ((dirtyFlags & 0x80100L) != 0) {
                if (defaultItemNull) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // read defaultItem.getNightsCount()
                Integer defaultItemNightsCount = null;
                // read defaultItem.getPrice()
                long defaultItemPrice = 0;

            // Nights count and price are read only here; both default to null and 0 when the item
            // is missing.
            if ((localDefaultItem) != (null)) {
                defaultItemNightsCount = localDefaultItem.getNightsCount();
                defaultItemPrice = localDefaultItem.getPrice();
            }

            // read defaultItem == null ? View.GONE : View.VISIBLE
            defaultItemNullViewGONEViewVISIBLE = defaultItemNull ? View.GONE : View.VISIBLE;
            // read String.format(quantityText.getResources().getString(R.string.discount_code), defaultItem.getNightsCount())
            quantityTextDiscountCode = String.format(quantityText.getResources().getString(com.zoodroom.app.feature_complexes.R.string.discount_code)
                    , defaultItemNightsCount);
            // read AppUtils.formatPrice(defaultItem.getPrice())
            defaultItemPriceAppUtilsFormatPrice = AppUtils.formatPrice(defaultItemPrice);
        }

        int pendingItemNullViewGONEViewVISIBLE = 0;
        String pendingItemPriceAppUtilsFormatPrice = null;
        String pendingItemMonthlyDiscountPlaceholder = null;
        // Same null rule as defaultItem: the views are hidden, and the texts are built from price
        // 0 and null promotion and nights values.
        if ((dirtyFlags & 0x80200L) != 0) {

                // read pendingItem.getPrice()
                long pendingItemPrice = 0;
                // read pendingItem.getPromotion()
                Integer pendingItemPromotion = null;
                // read pendingItem.getNightsCount()
                Integer pendingItemNightsCount = null;

            // The promotion and nights count both feed the two-argument
            // monthly_discount_placeholder format below.
            if ((localPendingItem) != (null)) {
                pendingItemPrice = localPendingItem.getPrice();
                pendingItemPromotion = localPendingItem.getPromotion();
                pendingItemNightsCount = localPendingItem.getNightsCount();
            }

                // read pendingItem == null
                boolean pendingItemNull = (localPendingItem) == (null);

            if ((dirtyFlags & 0x80200L) != 0) {
                if (pendingItemNull) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

                // read AppUtils.formatPrice(pendingItem.getPrice())
                pendingItemPriceAppUtilsFormatPrice = AppUtils.formatPrice(pendingItemPrice);
                // read String.format(dateText.getResources().getString(R.string.monthly_discount_placeholder), pendingItem.getPromotion(), pendingItem.getNightsCount())
                pendingItemMonthlyDiscountPlaceholder = String.format(dateText.getResources().getString(com.zoodroom.app.feature_complexes.R.string.monthly_discount_placeholder)
                        , pendingItemPromotion, pendingItemNightsCount);

            // read pendingItem == null ? View.GONE : View.VISIBLE
            pendingItemNullViewGONEViewVISIBLE = pendingItemNull ? View.GONE : View.VISIBLE;
        }

        int loadingViewVISIBLEViewGONE = 0;
        // loading true shows mboundView33 and false removes it from the layout.
        if ((dirtyFlags & 0x80400L) != 0) {
            if ((dirtyFlags & 0x80400L) != 0) {
                if (localLoading) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = localLoading ? View.VISIBLE : View.GONE;
        }

        int checkedViewVISIBLEViewGONE = 0;
        // 0xc0800 is checked's 0x800, selected's 0x40000 and the full-refresh bit; when checked is
        // false this sets branch bit 0x400000000000, which is what later permits the save button
        // title to be looked up.
        if ((dirtyFlags & 0xc0800L) != 0) {
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (localChecked) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // The narrower mask 0x80800 leaves out selected, so a change in selected alone does
            // not touch loadingBar's visibility.
            if ((dirtyFlags & 0x80800L) != 0) {
                if (localChecked) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }

            // For example, with checked true the bar becomes VISIBLE and the button text is
            // blanked further down.
            if ((dirtyFlags & 0x80800L) != 0) {
                // read checked ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = localChecked ? View.VISIBLE : View.GONE;
            }
        }

        String checkInAppUtilsFormatPrice = null;
        // A null checkIn is unboxed to 0 before formatting, so tvCheckIn then shows the formatted
        // zero rather than staying empty.
        if ((dirtyFlags & 0x81000L) != 0) {
                // read AppUtils.formatPrice(safeUnbox(checkIn))
                checkInAppUtilsFormatPrice = AppUtils.formatPrice(ViewDataBinding.safeUnbox(localCheckIn));
        }
        // read AppUtils.formatPrice(safeUnbox(checkOut))
        String checkOutAppUtilsFormatPrice = (dirtyFlags & 0x82000L) != 0 ? AppUtils.formatPrice(ViewDataBinding.safeUnbox(localCheckOut)) : null;

        int originalItemNullViewGONEViewVISIBLE = 0;
        String originalItemPriceAppUtilsFormatPrice = null;
        // Same pattern as previousItem below: a null item hides both original-price views, and the
        // price text is built from 0.
        if ((dirtyFlags & 0x88000L) != 0) {

                // read originalItem == null
                boolean originalItemNull = (localOriginalItem) == (null);

            if ((dirtyFlags & 0x88000L) != 0) {
                if (originalItemNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read originalItem.getPrice()
                long originalItemPrice = (localOriginalItem) != (null) ? localOriginalItem.getPrice() : 0;

            // read originalItem == null ? View.GONE : View.VISIBLE
            originalItemNullViewGONEViewVISIBLE = originalItemNull ? View.GONE : View.VISIBLE;
            // read AppUtils.formatPrice(originalItem.getPrice())
            originalItemPriceAppUtilsFormatPrice = AppUtils.formatPrice(originalItemPrice);
        }

        String complexDisplayName = null;
        String roomAverageRate = null;
        String roomTitle = null;
        // Title and rate stay null without a room; the complex name also needs a non-null complex,
        // so a room without one clears only tvComplexName.
        if ((dirtyFlags & 0x90000L) != 0) {

                // read room.getComplex()
                ComplexDataModel roomComplex = null;

            if ((localRoom) != (null)) {
                roomComplex = localRoom.getComplex();
                roomTitle = localRoom.getTitle();
                roomAverageRate = localRoom.getAverageRate();
            }
            // Checked on its own because getComplex can return null even when room is set.
            if ((roomComplex) != (null)) {
                // read room.getComplex().getDisplayName()
                complexDisplayName = roomComplex.getDisplayName();
            }
        }

        int previousItemNullViewGONEViewVISIBLE = 0;
        String previousItemPriceAppUtilsFormatPrice = null;
        // 0xa0000 is previousItem's 0x20000 plus the full-refresh bit.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // read previousItem.getPrice()
                long previousItemPrice = (localPreviousItem) != (null) ? localPreviousItem.getPrice() : 0;
                // read previousItem == null
                boolean previousItemNull = (localPreviousItem) == (null);

            if ((dirtyFlags & 0xa0000L) != 0) {
                if (previousItemNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

            // read AppUtils.formatPrice(previousItem.getPrice())
            previousItemPriceAppUtilsFormatPrice = AppUtils.formatPrice(previousItemPrice);
            // read previousItem == null ? View.GONE : View.VISIBLE
            previousItemNullViewGONEViewVISIBLE = previousItemNull ? View.GONE : View.VISIBLE;
        }

        // the button title is only needed while checked is false
        String selectedStringPreBookRequestToPayStringReserveAndPay = null;
        // Bit 0x400000000000 is set in the checked block only when that block ran and checked was
        // false, so the title string is fetched only when it will be shown.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if ((dirtyFlags & 0x400000000000L) != 0) {
                // selected picks between the pre_book_request_to_pay and reserve_and_pay strings
                // from the save button's resources.
                if (localSelected) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read selected ? @string/pre_book_request_to_pay : @string/reserve_and_pay
            if (localSelected) {
                selectedStringPreBookRequestToPayStringReserveAndPay = saveButton.getResources().getString(com.zoodroom.app.feature_complexes.R.string.pre_book_request_to_pay);
            }
            else {
                selectedStringPreBookRequestToPayStringReserveAndPay = saveButton.getResources().getString(com.zoodroom.app.feature_complexes.R.string.reserve_and_pay);
            }
        }

        // read checked ? "" : (selected ? @string/pre_book_request_to_pay : @string/reserve_and_pay)
        String checkedStringSelectedString = (dirtyFlags & 0xc0800L) != 0 ? (localChecked ? "" : selectedStringPreBookRequestToPayStringReserveAndPay) : null;

        // From here on, every view is written under the same mask that computed its value, so
        // views whose variables did not change keep their current state.
        if ((dirtyFlags & 0x80008L) != 0) {
            this.subtitle.setVisibility(expandedViewINVISIBLEViewVISIBLE);
            this.priceText.setVisibility(expandedViewVISIBLEViewINVISIBLE);
            this.editText.setEnabled(expandedNot);
        }
        // The save button's enabled state follows the visible variable alone.
        if ((dirtyFlags & 0x84000L) != 0) {
            this.saveButton.setEnabled(localVisible);
        }
        // For example, checked false and selected true gives the pre_book_request_to_pay string,
        // while checked true gives an empty string whatever selected holds.
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, checkedStringSelectedString);
        }
        // footerLayout is removed from the layout entirely when not editable.
        if ((dirtyFlags & 0x80002L) != 0) {
            this.footerLayout.setVisibility(editableViewVISIBLEViewGONE);
        }
        // The room container, both dividers and the id text always change together, because they
        // share one mask and one computed visibility.
        if ((dirtyFlags & 0x80080L) != 0) {
            this.roomDivider.setVisibility(roomIdPositiveViewVISIBLEViewGONE);
            this.roomTopDivider.setVisibility(roomIdPositiveViewVISIBLEViewGONE);
            this.roomContainer.setVisibility(roomIdPositiveViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvRoomId, roomIdToString);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.group.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // loadingBar is shown or hidden according to checked.
        if ((dirtyFlags & 0x80800L) != 0) {
            this.loadingBar.setVisibility(checkedViewVISIBLEViewGONE);
        }
        // mboundView33 is shown or hidden according to loading.
        if ((dirtyFlags & 0x80400L) != 0) {
            this.mboundView33.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // The active switch and all four check-out views share one visibility value.
        if ((dirtyFlags & 0x80040L) != 0) {
            this.sbActiveStatus.setVisibility(activeViewVISIBLEViewGONE);
            this.tvCheckOutLabel.setVisibility(activeViewVISIBLEViewGONE);
            this.tvCheckOutUnit.setVisibility(activeViewVISIBLEViewGONE);
            this.tvCheckOut.setVisibility(activeViewVISIBLEViewGONE);
            this.tvCheckOutHint.setVisibility(activeViewVISIBLEViewGONE);
        }
        // All three room texts are rewritten together, so a null room clears them all.
        if ((dirtyFlags & 0x90000L) != 0) {
            TextViewBindingAdapter.setText(this.tvComplexName, complexDisplayName);
            TextViewBindingAdapter.setText(this.tvRating, roomAverageRate);
            TextViewBindingAdapter.setText(this.tvRoomTitle, roomTitle);
        }
        // The note's text and visibility are set together from the same snapshot.
        if ((dirtyFlags & 0x80004L) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, localNote);
            this.tvNote.setVisibility(noteNullViewGONEViewVISIBLE);
        }
        // Both quantity views share one visibility, so the text and price are hidden or shown as a
        // pair.
        if ((dirtyFlags & 0x80100L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, quantityTextDiscountCode);
            this.quantityText.setVisibility(defaultItemNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.quantityPriceText, defaultItemPriceAppUtilsFormatPrice);
            this.quantityPriceText.setVisibility(defaultItemNullViewGONEViewVISIBLE);
        }
        // dateText and datePriceText are hidden or shown as a pair, following pendingItem.
        if ((dirtyFlags & 0x80200L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, pendingItemMonthlyDiscountPlaceholder);
            this.dateText.setVisibility(pendingItemNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.datePriceText, pendingItemPriceAppUtilsFormatPrice);
            this.datePriceText.setVisibility(pendingItemNullViewGONEViewVISIBLE);
        }
        // Only the text changes here; the visibility of the check-in views is not bound.
        if ((dirtyFlags & 0x81000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckIn, checkInAppUtilsFormatPrice);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.previousPriceLabel.setVisibility(previousItemNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.previousPriceText, previousItemPriceAppUtilsFormatPrice);
            this.previousPriceText.setVisibility(previousItemNullViewGONEViewVISIBLE);
        }
        // tvCheckOut gets its text here and its visibility in the active block above, so the two
        // are driven by different variables.
        if ((dirtyFlags & 0x82000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckOut, checkOutAppUtilsFormatPrice);
        }
        // These two texts are never hidden, even when selectedItem is null.
        if ((dirtyFlags & 0x80020L) != 0) {
            TextViewBindingAdapter.setText(this.unitValue, unitValueRoomNightCountPlaceholder);
            TextViewBindingAdapter.setText(this.tvRate, selectedItemPriceAppUtilsFormatPrice);
        }
        // The label and the price are hidden or shown together with originalItem.
        if ((dirtyFlags & 0x88000L) != 0) {
            this.originalPriceLabel.setVisibility(originalItemNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.originalPriceText, originalItemPriceAppUtilsFormatPrice);
            this.originalPriceText.setVisibility(originalItemNullViewGONEViewVISIBLE);
        }
        // Runs the included date input's own pending bindings at the end of this pass, so both
        // bindings are brought up to date together.
        executeBindingsOn(sharedHolder);
    }
}
