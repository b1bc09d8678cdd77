/*
 * Abstract binding for a header of two text views, each paired with a bindable string that has its
 * own abstract setter; the subclass decides when the views are refreshed.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstView;

  @NonNull
  public final AppCompatTextView secondView;

  @Bindable
  protected String firstText;

  @Bindable
  protected String secondText;

  protected CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstView, AppCompatTextView secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * The subclass stores the text, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setFirstText(@Nullable String title);

  public abstract void setSecondText(@Nullable String secondText);
}
