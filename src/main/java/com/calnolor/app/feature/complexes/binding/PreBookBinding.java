/*
 * Implements the pre-booking summary binding: the five value text views are found by their binding
 * tags, and the labels, toolbar and notices are found by id. Each setter stores its value, sets
 * its own dirty bit under the lock, notifies observers and schedules a rebind. executeBindings
 * takes and clears the bits, builds the guest-count and transferee strings from string resources
 * when their inputs have changed, and writes only the views whose inputs changed. invalidateAll,
 * called from the constructor, sets a bit that every view test includes, so the first pass writes
 * all five views.
 */
package com.calnolor.app.feature.complexes.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoodroom.app.feature_complexes.R;

public class PreBookBinding extends PreBookBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 6 to 16 hold the id-mapped views. Slots 1 to 5 are the tagged value views, and
        // slot 0 is the root.
        VIEW_IDS.put(R.id.toolbar, 6);
        VIEW_IDS.put(R.id.ivClose, 7);
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.txt_awaiting_approval, 9);
        VIEW_IDS.put(R.id.txt_checking_capacity, 10);
        VIEW_IDS.put(R.id.txt_sms_notice, 11);
        VIEW_IDS.put(R.id.txt_finalize_notice, 12);
        VIEW_IDS.put(R.id.line1, 13);
        VIEW_IDS.put(R.id.txt_check_in_out_label, 14);
        VIEW_IDS.put(R.id.txt_guests_count_label, 15);
        VIEW_IDS.put(R.id.txt_room_transferee_label, 16);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PreBookBinding(DataBindingComponent bindingComponent,
                          View root) {
        // 17 slots: the root, five tagged views and eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, VIEW_IDS));
    }

    private PreBookBinding(DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 1 goes
        // in as txtRoomName and slot 3 as txtCheckInOut. Swapping two text views here still
        // compiles but shows values in the wrong places.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[7],
                (View) bindings[13],
                (AppCompatTextView) bindings[8],
                (Toolbar) bindings[6],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The five tagged value views have their binding tags cleared once they have been looked
        // up.
        this.checkInOutText.setTag(null);
        this.roomNameText.setTag(null);
        this.guestCountText.setTag(null);
        this.priceText.setTag(null);
        this.transfereeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //views: setters
    @Override
    public void setRoomName(String roomName) {
        this.roomName = roomName;
        synchronized (this) {
            // Bit layout: price 0x1, room name 0x2, check-in/out 0x4, transferee name 0x8, guest
            // count 0x10, transferee note 0x20, and 0x40 for invalidateAll.
            dirtyFlags |= 0x2L;
        }
        // Each setter's notify id is the same id that setVariable routes to that setter, which
        // keeps the two entry points consistent.
        notifyPropertyChanged(8126473);
        super.requestRebind();
    }
    @Override
    public void setCheckInOut(String checkInOut) {
        this.checkInOut = checkInOut;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126476);
        super.requestRebind();
    }
    @Override
    public void setGuestCount(int guestCount) {
        this.guestCount = guestCount;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126484);
        super.requestRebind();
    }
    @Override
    public void setPrice(String price) {
        this.price = price;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126508);
        super.requestRebind();
    }
    @Override
    public void setTransfereeName(String transfereeName) {
        this.transfereeName = transfereeName;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8126509);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String priceValue = this.price;
        java.lang.String roomNameValue = this.roomName;
        java.lang.String checkInOutValue = this.checkInOut;
        java.lang.String transfereeNameValue = this.transfereeName;
        int guestCountValue = this.guestCount;
        java.lang.String transfereeNoteValue = this.transfereeNote;
        // The two formatted strings stay null unless their inputs are dirty. This is harmless only
        // because each setText below is guarded by the same mask as the matching computation, so a
        // mask change must be made in both places.
        java.lang.String transfereeTextValue = null;
        java.lang.String guestCountTextValue = null;
        // 0x68 combines transferee name 0x8, note 0x20 and invalidate 0x40. For example, after
        // only setTransfereeNote the flags are 0x20, so 0x20 & 0x68 is nonzero and the text is
        // rebuilt from the current name and the new note. Changing either half therefore reformats
        // the whole string.
        if ((dirtyFlags & 0x68L) != 0) {
            transfereeTextValue = java.lang.String.format(transfereeText.getResources().getString(R.string.pre_book_room_transferee_value), transfereeNameValue, transfereeNoteValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The format string comes from the guest count view's own resources, so it follows
            // that view's context configuration. The count is boxed for String.format, and after
            // invalidateAll the default of 0 is still formatted and shown.
            guestCountTextValue = java.lang.String.format(guestCountText.getResources().getString(R.string.pre_book_guest_num), java.lang.Integer.valueOf(guestCountValue));
        }
        // Each plain text view uses a mask made of its own bit plus 0x40: 0x44 for check-in/out,
        // 0x42 for room name and 0x41 for price.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.checkInOutText, checkInOutValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.roomNameText, roomNameValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.guestCountText, guestCountTextValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.transfereeText, transfereeTextValue);
        }
    }
    @Override
    public void setTransfereeNote(String transfereeNote) {
        this.transfereeNote = transfereeNote;
        synchronized (this) {
            // The transferee note bit 0x20 is tested only by the transferee mask 0x68.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8126510);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so after this call the next pass
            // writes all five views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8126508 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (8126473 == variableId) {
            setRoomName((java.lang.String) variable);
        }
        else if (8126476 == variableId) {
            setCheckInOut((java.lang.String) variable);
        }
        else if (8126509 == variableId) {
            setTransfereeName((java.lang.String) variable);
        }
        else if (8126484 == variableId) {
            // The Integer cast is unboxed for the int parameter, so a null value for this id
            // throws NullPointerException.
            setGuestCount((java.lang.Integer) variable);
        }
        else if (8126510 == variableId) {
            setTransfereeNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
