/*
 * Declares the bindable state and view fields of a pre-booking summary layout: six protected
 * @Bindable values, one abstract setter for each, and the text views plus a divider that a
 * subclass fills from them. The subclass resolves every view in the layout and passes them all to
 * the protected constructor, which keeps only the views it needs, under new names.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PreBookBaseBinding extends ViewDataBinding {
    /**
     * guestCount is an int and starts at 0. The String fields start as null until their setters
     * run.
     */
    @Bindable protected String price;
    @Bindable protected String transfereeNote;
    @Bindable protected String checkInOut;
    @Bindable protected String transfereeName;
    @Bindable protected int guestCount;
    @Bindable protected String roomName;
    public final View divider;
    public final AppCompatTextView checkInOutText;
    public final AppCompatTextView roomNameText;
    public final AppCompatTextView guestCountText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView transfereeText;

    protected PreBookBaseBinding(Object component, View root,
                            int localFieldCount
            , AppCompatImageView ivClose
            , View line1
            , AppCompatTextView title
            , Toolbar toolbar
            , AppCompatTextView txtAwaitingApproval
            , AppCompatTextView txtCheckInOut
            , AppCompatTextView txtCheckInOutLabel
            , AppCompatTextView txtCheckingCapacity
            , AppCompatTextView txtRoomName
            , AppCompatTextView txtFinalizeNotice
            , AppCompatTextView txtGuestCount
            , AppCompatTextView txtGuestsCountLabel
            , AppCompatTextView txtPrice
            , AppCompatTextView txtRoomTransferee
            , AppCompatTextView txtRoomTransfereeLabel
            , AppCompatTextView txtSmsNotice
            ) {
        super(component, root, localFieldCount);
        // Only six of the passed views are stored, all renamed: line1 becomes divider, and each
        // txt-prefixed value view becomes a field ending in Text. The labels, toolbar, title,
        // close icon and notices are passed in but not stored.
        this.divider = line1;
        this.checkInOutText = txtCheckInOut;
        this.roomNameText = txtRoomName;
        this.guestCountText = txtGuestCount;
        this.priceText = txtPrice;
        this.transfereeText = txtRoomTransferee;
    }

    //views: setters
    public abstract void setRoomName(String roomName);
    public abstract void setCheckInOut(String checkInOut);
    public abstract void setGuestCount(int guestCount);
    public abstract void setPrice(String price);
    public abstract void setTransfereeName(String transfereeName);
    public abstract void setTransfereeNote(String transfereeNote);
}
