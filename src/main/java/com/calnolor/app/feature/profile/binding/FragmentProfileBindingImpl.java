/*
 * Fills the profile header from a user model and switches between a loading spinner and the
 * content by a loading flag. setLoading and setUser store their value, set a dirty bit under the
 * lock and request a rebind; executeBindings then updates only the views tied to the changed
 * input. Name, phone and a formatted balance go into three text views, while the scrolling content
 * and the spinner get opposite visibilities. Views found only by id, such as the picture and the
 * two lists, are passed to the base class and not bound here.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends ProfileBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.ivProfilePicture, 6);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvProfileTitle, 7);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.rvProfile, 8);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.tvSupportTitle, 9);
        sViewsWithIds.put(com.zoodroom.app.feature_profile.R.id.rvSupport, 10);
    }
    
    /**
     * Bits: 0x1 loading, 0x2 user, 0x4 everything. The constructor's invalidateAll replaces the
     * starting all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final androidx.core.widget.NestedScrollView progressBar;
    @NonNull
    private final android.widget.ProgressBar viewLoading;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eleven slots: 0 to 5 are the tagged views this class binds or holds,
        // and 6 to 10 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // This scroll view receives the content visibility, which is always the opposite of the
        // spinner's.
        this.progressBar = (androidx.core.widget.NestedScrollView) bindings[1];
        this.progressBar.setTag(null);
        this.viewLoading = (android.widget.ProgressBar) bindings[5];
        this.viewLoading.setTag(null);
        this.tvProfileBalance.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvProfileNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // A null for the loading id throws when unboxed, while a null user is accepted and later
        // blanks the texts.
        boolean variableSet = true;
        if (7929865 == variableId) {
            setLoading((boolean) variable);
        }
        else if (7929875 == variableId) {
            setUser((com.calnolor.app.feature.profile.data.model.response.UserDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7929865);
        super.requestRebind();
    }
    @Override
    public void setUser(com.calnolor.app.feature.profile.data.model.response.UserDataModel User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7929875);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter racing with the pass leaves
        // its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balanceText = null;
        com.calnolor.app.feature.profile.data.model.response.UserDataModel user = this.user;
        boolean Loading = this.loading;
        int loadingVisibility = 0;
        int contentVisibility = 0;
        java.lang.Long balance = null;
        java.lang.String UserFullName = null;
        java.lang.String UserPhone = null;
    
        // 0x5 means loading or invalidate-all. Loading true gives spinner VISIBLE and content
        // GONE, and false gives the reverse, so exactly one of the two shows. Branch bits 0x8 to
        // 0x40 are recorded locally and never read.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(Loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            loadingVisibility = (Loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            contentVisibility = (Loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null user the three fields stay null: the name and phone views get null
                // text, and safeUnbox turns the null balance into zero.
                if (user != null) {
                    balance = user.getBalance();
                    UserPhone = user.getPhone();
                    UserFullName = user.getFullName();
                }

                java.lang.String formattedBalance = com.calnolor.app.library.base.AppUtils.formatPrice(androidx.databinding.ViewDataBinding.safeUnbox(balance));

                // The balance string resource is a format pattern that takes the formatted price
                // as its argument. It is read from the balance view's resources whenever the user
                // bit or the invalidate-all bit is set.
                balanceText = java.lang.String.format(this.tvProfileBalance.getResources().getString(com.zoodroom.app.feature_profile.R.string.user_balance_placeholder), formattedBalance);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(contentVisibility);
            this.viewLoading.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileBalance, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, UserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileNumber, UserPhone);
        }
    }
}
