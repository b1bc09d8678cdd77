/*
 * Abstract binding base for a date field with its input layout and a night count view; the
 * constructor hands only the binding component, root and local field count to ViewDataBinding.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DateSelectionBindingBase extends ViewDataBinding {
  protected DateSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDate, TextInputLayout tilDate, AppCompatTextView tvNightCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
