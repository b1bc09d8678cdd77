/*
 * Binds the referral screen: a header line, the referral code and a send-to-friends label, with a
 * loading spinner controlled by a sent flag. Setters store the value and, except for setCopyText,
 * set a dirty bit under the lock and request a rebind. executeBindings takes and clears those bits
 * and updates only the affected views. When sent is true the spinner shows and the send label is
 * cleared; when it is false the label is read from a string resource and the spinner is gone.
 * copyText is kept for its getter, but no view is bound to it.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReferralBindingImpl extends ReferralPresenter {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.start_guide, 5);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.end_guide, 6);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.imgReferralBanner, 7);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.txtReferralHeader, 8);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.txtReferralCodeTitle, 9);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.txtReferralCodeCopy, 10);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.clSendToFriendsHolder, 11);
    }
    
    /**
     * Bits: 0x1 sent, 0x2 header, 0x4 code, 0x10 everything. The constructor's invalidateAll
     * replaces the starting all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar viewLoading;

    public FragmentReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 4 carry the tagged views this class binds or holds,
        // and 5 to 11 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.viewLoading = (androidx.core.widget.ContentLoadingProgressBar) bindings[3];
        this.viewLoading.setTag(null);
        this.txtReferralCode.setTag(null);
        this.txtReferralHeaderTitle.setTag(null);
        this.txtSendToFriends.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null for the sent id throws when unboxed, while the three
        // string ids accept null.
        if (7929865 == variableId) {
            setSent((boolean) variable);
        }
        else if (7929873 == variableId) {
            setReferralHeader((java.lang.String) variable);
        }
        else if (7929871 == variableId) {
            setReferralCode((java.lang.String) variable);
        }
        else if (7929872 == variableId) {
            setCopyText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSent(boolean Sent) {
        this.sent = Sent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929865);
        super.requestRebind();
    }
    @Override
    public void setReferralCode(java.lang.String ReferralCode) {
        this.referralCode = ReferralCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7929871);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no change notification and requests no
     * rebind, so no view reacts to it.
     */
    @Override
    public void setCopyText(java.lang.String CopyText) {
        this.copyText = CopyText;
    }
    @Override
    public void setReferralHeader(java.lang.String ReferralHeader) {
        this.referralHeader = ReferralHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929873);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock keeps bits from concurrent setters for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sendToFriendsText = null;
        boolean Sent = this.sent;
        java.lang.String ReferralHeader = this.referralHeader;
        java.lang.String ReferralCode = this.referralCode;
        int loadingVisibility = 0;
    
        // 0x11 means sent or invalidate-all. Example: sent true gives an empty label and a VISIBLE
        // spinner, while sent false loads the send-to-friends string and hides the spinner with
        // GONE. Bits 0x20 to 0x100 record the branch locally and are never read.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(Sent) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The string resource is read only when sent is false, through the label view's
            // resources.
            sendToFriendsText = ((Sent)) ? ("") : (this.txtSendToFriends.getResources().getString(com.zoodroom.app.feature_profile.R.string.send_to_friends));
            loadingVisibility = (Sent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.viewLoading.setVisibility(loadingVisibility);
        }
        // Code and header texts are set only when their own bit or invalidate-all is set, so
        // changing one does not reset the other.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReferralCode, ReferralCode);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSendToFriends, sendToFriendsText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReferralHeaderTitle, ReferralHeader);
        }
    }
}
