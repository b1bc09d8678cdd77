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
 * Abstract binding for the room order screen; the concrete subclass implements the setters and
 * updates the views from the bindable fields below.
 */
public abstract class RoomOrderBinding extends ViewDataBinding {
    /**
     * Several arguments are accepted but not stored: checkBox, leftIcon, rightIcon, picker,
     * progressBar, headerText, amountText1, amountText2, noteLabel and capacityLabel. Callers must
     * keep the argument order, since neighbouring parameters share types and a swap compiles
     * without error.
     */
    protected RoomOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView subtitle, MaterialButton saveButton, AppCompatTextView priceText, AppCompatCheckBox checkBox, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View topDivider, View bottomDivider, AppCompatEditText editText, Group group, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout layoutView, NumberPicker picker, ProgressBar progressBar, SwitchCompat switchToggle, AppCompatTextView headerText, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView priceLabel, AppCompatTextView quantityText, AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView amountText1, AppCompatTextView amountLabel, AppCompatTextView amountText2, AppCompatTextView totalText, AppCompatTextView taxText, AppCompatTextView discountText, AppCompatTextView noteLabel, AppCompatTextView noteText, AppCompatTextView detailText, AppCompatTextView infoText, AppCompatTextView countText, AppCompatTextView rateText, AppCompatTextView amountText3, AppCompatTextView capacityLabel, AppCompatTextView capacityText, AppCompatTextView ratingText, AppCompatTextView typeText, AppCompatTextView codeText, DateTextInputBinding sharedHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.saveButton = saveButton;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.editText = editText;
        this.group = group;
        // The layoutView argument is exposed under the name container.
        this.container = layoutView;
        this.switchToggle = switchToggle;
        this.titleText = titleText;
        this.priceLabel = priceLabel;
        this.quantityText = quantityText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        // The statusText field holds the view passed as amountLabel, not amountText1 or
        // amountText2.
        this.statusText = amountLabel;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.infoText = infoText;
        this.countText = countText;
        this.rateText = rateText;
        // amountText holds the third amount view; the first two are not kept.
        this.amountText = amountText3;
        this.capacityText = capacityText;
        this.ratingText = ratingText;
        this.typeText = typeText;
        this.codeText = codeText;
        // sharedHolder is the binding of the included date input, so its views are reached through
        // it and not as direct fields.
        this.sharedHolder = sharedHolder;
    }

    
    @Bindable
    protected RoomDataModel mRoom;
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
     * Check-in and check-out are boxed Longs so that null can stand for no date chosen.
     */
    @Bindable
    protected Long mCheckIn;
    @Bindable
    protected Long mCheckOut;
    /**
     * Boxed, so it can be null and has three states, unlike the primitive flags below, which
     * default to false.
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
    
    @Bindable
    protected String mNote;
    
    @Bindable
    protected boolean mSelected;
    
    @Bindable
    protected boolean mEditable;
    
    /**
     * Nullable so that an unset room id can be told apart from a real value.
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
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final Group group;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView taxText;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView rateText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView capacityText;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final DateTextInputBinding sharedHolder;
    
    /**
     * Each setter stores its value in the matching bindable field and is expected to schedule a
     * rebind; a nullable argument may be null.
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
    
    
    public abstract void setActive(@Nullable Boolean active);
    
    
    
}
