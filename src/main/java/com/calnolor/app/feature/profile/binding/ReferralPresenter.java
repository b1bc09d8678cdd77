/*
 * Abstract binding base for the referral screen, keeping the three text views the subclass updates
 * and four bindable values written by the abstract setters. The subclass finds the views, passes
 * all ten here and reads the stored values during its binding pass. The getters return the last
 * referral code and copy text set, or null before any setter call.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ReferralPresenter extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtReferralCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtReferralHeaderTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSendToFriends;
    /**
     * Read by the subclass: when true it shows its spinner and clears the send-to-friends label.
     */
    @androidx.databinding.Bindable
    protected boolean sent;
    @androidx.databinding.Bindable
    protected java.lang.String referralCode;
    @androidx.databinding.Bindable
    protected java.lang.String referralHeader;
    /**
     * Stored for getCopyText; the subclass's setter does not trigger a rebind for it.
     */
    @androidx.databinding.Bindable
    protected java.lang.String copyText;
    
public abstract void setSent(boolean Sent);
public abstract void setReferralCode(java.lang.String ReferralCode);
public abstract void setReferralHeader(java.lang.String ReferralHeader);
public abstract void setCopyText(java.lang.String CopyText);

    protected ReferralPresenter(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clSendToFriendsHolder
        , @NonNull androidx.constraintlayout.widget.Guideline endGuide
        , @NonNull androidx.appcompat.widget.AppCompatImageView imgReferralBanner
        , @NonNull androidx.constraintlayout.widget.Guideline startGuide
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtReferralCode
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtReferralCodeCopy
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtReferralCodeTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtReferralHeaderTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtReferralHeader
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtSendToFriends
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.txtReferralCode = txtReferralCode;
        this.txtReferralHeaderTitle = txtReferralHeaderTitle;
        this.txtSendToFriends = txtSendToFriends;
    }
    public java.lang.String getReferralCode() {
        return this.referralCode;
    }
    public java.lang.String getCopyText() {
        return this.copyText;
    }
}
