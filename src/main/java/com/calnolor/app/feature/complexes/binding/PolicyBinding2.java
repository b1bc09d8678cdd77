/*
 * Abstract data-binding base for the policy layout. It exposes the text view as policyText and
 * holds the bindable text value. setText is left to a subclass, PolicyBindingImpl here, which
 * writes the value into policyText.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyBinding2 extends ViewDataBinding {

    @Bindable
    protected String text;

    public final AppCompatTextView policyText;

    protected PolicyBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPolicyIcon,
			     AppCompatTextView policyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyText = policyText;
    }
    public abstract void setText(String text);

}
