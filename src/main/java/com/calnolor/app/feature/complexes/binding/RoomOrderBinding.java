/*
 * Declares the binding for a room ordering screen. It exposes the layout's views as public final
 * fields, including a nested date input binding, and holds protected @Bindable fields for the data
 * the screen shows: a room, five order item models, check-in and check-out values, a room id, an
 * active state, a note and several boolean flags. The constructor only stores the views it
 * receives and forwards the binding component, root and local field count to ViewDataBinding.
 * There is one abstract setter for each bindable field, and a subclass decides how each value is
 * stored and which views it refreshes.
 */
package com.calnolor.app.feature.complexes.binding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel;
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel;
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.databinding.DateTextInputBinding;

/**
 * Abstract, so it can't be instantiated directly; callers work with a subclass through this type's
 * fields and setters.
 */
public abstract class RoomOrderBinding extends ViewDataBinding {
    /**
     * Views are assigned one to one in parameter order. Many parameters share the type
     * AppCompatTextView, so a caller that swaps two of them still compiles and silently wires the
     * wrong view to the wrong field.
     */
    protected RoomOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView subtitle, MaterialButton saveButton, AppCompatTextView priceText, AppCompatCheckBox cbTermsAndPolicy, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View roomDivider, View roomTopDivider, AppCompatEditText editText, Group group, AppCompatImageView imgRate, AppCompatImageView ivClose, ConstraintLayout roomContainer, NumberPicker npGuestCount, ProgressBar progressBar, SwitchCompat sbActiveStatus, AppCompatTextView title, Toolbar toolbar, AppCompatTextView tvComplexName, AppCompatTextView tvNote, AppCompatTextView quantityText, AppCompatTextView quantityPriceText, AppCompatTextView dateText, AppCompatTextView datePriceText, AppCompatTextView tvPayablePriceTitle, AppCompatTextView tvCheckIn, AppCompatTextView tvPayableToman, AppCompatTextView previousPriceLabel, AppCompatTextView previousPriceText, AppCompatTextView tvRating, AppCompatTextView tvRateLabel, AppCompatTextView tvCheckOutLabel, AppCompatTextView tvCheckOutUnit, AppCompatTextView tvCheckOut, AppCompatTextView unitValue, AppCompatTextView tvRate, AppCompatTextView tvRoomTitle, AppCompatTextView tvTermsAndPolicy, AppCompatTextView originalPriceLabel, AppCompatTextView originalPriceText, AppCompatTextView tvCheckOutHint, AppCompatTextView tvRoomId, DateTextInputBinding sharedHolder) {
        // _localFieldCount is passed through unchanged and tells ViewDataBinding how many
        // observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.saveButton = saveButton;
        this.priceText = priceText;
        this.cbTermsAndPolicy = cbTermsAndPolicy;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.roomDivider = roomDivider;
        this.roomTopDivider = roomTopDivider;
        this.editText = editText;
        this.group = group;
        this.imgRate = imgRate;
        this.ivClose = ivClose;
        this.roomContainer = roomContainer;
        this.npGuestCount = npGuestCount;
        this.progressBar = progressBar;
        this.sbActiveStatus = sbActiveStatus;
        this.title = title;
        this.toolbar = toolbar;
        this.tvComplexName = tvComplexName;
        this.tvNote = tvNote;
        this.quantityText = quantityText;
        this.quantityPriceText = quantityPriceText;
        this.dateText = dateText;
        this.datePriceText = datePriceText;
        this.tvPayablePriceTitle = tvPayablePriceTitle;
        this.tvCheckIn = tvCheckIn;
        this.tvPayableToman = tvPayableToman;
        this.previousPriceLabel = previousPriceLabel;
        this.previousPriceText = previousPriceText;
        this.tvRating = tvRating;
        this.tvRateLabel = tvRateLabel;
        this.tvCheckOutLabel = tvCheckOutLabel;
        this.tvCheckOutUnit = tvCheckOutUnit;
        this.tvCheckOut = tvCheckOut;
        this.unitValue = unitValue;
        this.tvRate = tvRate;
        this.tvRoomTitle = tvRoomTitle;
        this.tvTermsAndPolicy = tvTermsAndPolicy;
        this.originalPriceLabel = originalPriceLabel;
        this.originalPriceText = originalPriceText;
        this.tvCheckOutHint = tvCheckOutHint;
        this.tvRoomId = tvRoomId;
        // sharedHolder is itself a binding, not a view, so the included layout's views are reached
        // through its own fields.
        this.sharedHolder = sharedHolder;
    }

    
    @Bindable
    protected RoomDataModel mRoom;
    /**
     * Five fields share the OrderItemDataModel type, so each setter must write its own field;
     * mixing up setSelectedItem and setPendingItem would still compile.
     */
    @Bindable
    protected OrderItemDataModel mSelectedItem;
    @Bindable
    protected OrderItemDataModel mDefaultItem;
    @Bindable
    protected OrderItemDataModel mPendingItem;
    @Bindable
    protected OrderItemDataModel mPreviousItem;
    @Bindable
    protected OrderItemDataModel mOriginalItem;
    /**
     * mCheckIn and mCheckOut are boxed, so null is a valid state that the layout must handle,
     * unlike the primitive flags.
     */
    @Bindable
    protected Long mCheckIn;
    @Bindable
    protected Long mCheckOut;
    /**
     * As a boxed Boolean, mActive has three states, null, true and false, while mLoading and the
     * other primitive flags can only be true or false and start as false.
     */
    @Bindable
    protected Boolean mActive;
    
    @Bindable
    protected boolean mLoading;
    
    @Bindable
    protected boolean mEnabled;
    
    @Bindable
    protected boolean mChecked;
    
    @Bindable
    protected boolean mVisible;
    
    @Bindable
    protected boolean mExpanded;
    
    /**
     * Null until setNote is called with a value.
     */
    @Bindable
    protected String mNote;
    
    @Bindable
    protected boolean mSelected;
    
    @Bindable
    protected boolean mEditable;
    
    /**
     * Boxed like mCheckIn, so it may stay null.
     */
    @Bindable
    protected Long mRoomId;
    
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatCheckBox cbTermsAndPolicy;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Both dividers are typed as plain View, so callers can only use View methods on them.
     */
    @NonNull
    public final View roomDivider;
    @NonNull
    public final View roomTopDivider;
    @NonNull
    public final AppCompatEditText editText;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * hiding it hides each member view.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView imgRate;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ConstraintLayout roomContainer;
    /**
     * A NumberPicker from the project's own base library rather than the platform widget.
     */
    @NonNull
    public final NumberPicker npGuestCount;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwitchCompat sbActiveStatus;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvComplexName;
    @NonNull
    public final AppCompatTextView tvNote;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView quantityPriceText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView datePriceText;
    @NonNull
    public final AppCompatTextView tvPayablePriceTitle;
    @NonNull
    public final AppCompatTextView tvCheckIn;
    @NonNull
    public final AppCompatTextView tvPayableToman;
    @NonNull
    public final AppCompatTextView previousPriceLabel;
    @NonNull
    public final AppCompatTextView previousPriceText;
    @NonNull
    public final AppCompatTextView tvRating;
    @NonNull
    public final AppCompatTextView tvRateLabel;
    @NonNull
    public final AppCompatTextView tvCheckOutLabel;
    @NonNull
    public final AppCompatTextView tvCheckOutUnit;
    @NonNull
    public final AppCompatTextView tvCheckOut;
    @NonNull
    public final AppCompatTextView unitValue;
    @NonNull
    public final AppCompatTextView tvRate;
    @NonNull
    public final AppCompatTextView tvRoomTitle;
    @NonNull
    public final AppCompatTextView tvTermsAndPolicy;
    @NonNull
    public final AppCompatTextView originalPriceLabel;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView tvCheckOutHint;
    @NonNull
    public final AppCompatTextView tvRoomId;
    /**
     * This nested binding is created and bound separately; setting a variable here does not by
     * itself set values on it.
     */
    @NonNull
    public final DateTextInputBinding sharedHolder;
    
    
    /**
     * Setters that take a boxed type accept null; the primitive setters such as setLoading cannot
     * receive null.
     */
    public abstract void setCheckIn(@Nullable Long checkIn);
    
    
    public abstract void setLoading(boolean loading);
    
    
    public abstract void setEnabled(boolean enabled);
    
    
    public abstract void setNote(@Nullable String note);
    
    
    public abstract void setSelectedItem(@Nullable OrderItemDataModel selectedItem);
    
    
    public abstract void setCheckOut(@Nullable Long checkOut);
    
    
    public abstract void setChecked(boolean checked);
    
    
    public abstract void setDefaultItem(@Nullable OrderItemDataModel defaultItem);
    
    
    public abstract void setVisible(boolean visible);
    
    
    public abstract void setExpanded(boolean expanded);
    
    
    public abstract void setSelected(boolean selected);
    
    
    public abstract void setPendingItem(@Nullable OrderItemDataModel pendingItem);
    
    
    public abstract void setEditable(boolean editable);
    
    
    public abstract void setRoom(@Nullable RoomDataModel room);
    
    
    public abstract void setPreviousItem(@Nullable OrderItemDataModel previousItem);
    
    
    public abstract void setOriginalItem(@Nullable OrderItemDataModel originalItem);
    
    
    public abstract void setRoomId(@Nullable Long roomId);
    
    
    /**
     * Takes the three-state Boolean, so null is a valid argument distinct from false.
     */
    public abstract void setActive(@Nullable Boolean active);
    
    
    
}
