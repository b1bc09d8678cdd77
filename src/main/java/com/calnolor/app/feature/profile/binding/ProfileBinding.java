/*
 * Abstract binding base for the profile screen, keeping the three text views the subclass fills
 * along with the bindable loading flag and user model that the abstract setters write. The
 * subclass maps the views, passes them here and turns the stored values into view state on each
 * binding pass. getUser returns the last model set, or null before any setUser call.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileBalance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileNumber;
    @androidx.databinding.Bindable
    protected boolean loading;
    /**
     * May be null; the subclass then blanks the name and phone texts and formats a zero balance.
     */
    @androidx.databinding.Bindable
    protected com.calnolor.app.feature.profile.data.model.response.UserDataModel user;
    
public abstract void setLoading(boolean Loading);
public abstract void setUser(com.calnolor.app.feature.profile.data.model.response.UserDataModel User);

    protected ProfileBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivProfilePicture
        , @NonNull androidx.recyclerview.widget.RecyclerView rvProfile
        , @NonNull androidx.recyclerview.widget.RecyclerView rvSupport
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvProfileBalance
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvProfileName
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvProfileNumber
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvProfileTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvSupportTitle
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.tvProfileBalance = tvProfileBalance;
        this.tvProfileName = tvProfileName;
        this.tvProfileNumber = tvProfileNumber;
    }
    public com.calnolor.app.feature.profile.data.model.response.UserDataModel getUser() {
        return this.user;
    }
}
