/*
 * Abstract binding base extended by DateEntryBindingImpl; its constructor takes the date edit
 * text, input layout and night count view but passes only the component, root and field count
 * upward.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DateTextInputBinding extends ViewDataBinding {
  protected DateTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDate, TextInputLayout tilDate, AppCompatTextView tvNightCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
