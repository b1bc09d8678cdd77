/*
 * Declares a binding for an empty-state layout with one bindable visibility flag, whose abstract
 * setter a subclass implements.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    /**
     * In the implementing class, this flag sets the visibility of the whole layout root.
     */
    @Bindable
    protected boolean visible;

    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmptyState, TextView tvEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisible(boolean visible);
}
