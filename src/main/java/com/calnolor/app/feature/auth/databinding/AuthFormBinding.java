/*
 * Abstract data-binding base for a form with an email field, a submit button, a title and
 * resend-code text. The constructor hands the component, root view and local field count to
 * ViewDataBinding and keeps four views as public fields. Three bindable properties are read here,
 * and only setters that a subclass implements write them.
 */
package com.calnolor.app.feature.auth.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;

    public final AppCompatEditText emailInput;

    public final AppCompatTextView titleView;

    public final AppCompatTextView resendCodeView;

    /**
     * Read back through getVisible and isEnabled; mMessage has no getter in this class, so only
     * subclasses can see its value.
     */
    @Bindable
    protected boolean mVisible;

    @Bindable
    protected boolean mEnabled;

    @Bindable
    protected String mMessage;

    /**
     * The title and resendCode arguments are stored as titleView and resendCodeView.
     */
    protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton,
                              ConstraintLayout contentWrapper, AppCompatEditText emailInput,
                              TextInputLayout emailLayout, AppCompatTextView subtitle,
                              AppCompatTextView title, AppCompatTextView resendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.titleView = title;
        this.resendCodeView = resendCode;
    }

    public boolean getVisible() {
        return mVisible;
    }

    /** Whether the resend countdown is running. */
    public boolean isEnabled() {
        return mEnabled;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    public abstract void setMessage(String message);
}
