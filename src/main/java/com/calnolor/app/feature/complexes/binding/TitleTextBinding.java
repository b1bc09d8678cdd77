/*
 * Declares a binding that exposes title and subtitle text views along with two bindable strings,
 * leaving the setters to a subclass.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class TitleTextBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final AppCompatTextView subtitleView;

  @Bindable
  protected String titleText;

  @Bindable
  protected String subtitleText;

  /**
   * Of the view arguments, only titleView and subtitleView are stored; toolbar, title and option
   * are accepted but not kept.
   */
  protected TitleTextBinding(Object component, View view, int element, Toolbar toolbar,
      AppCompatImageView title, FragmentContainerView option,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(component, view, element);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Abstract, so the stored strings reach the views only through an implementing subclass.
   */
  public abstract void setTitleText(String titleText);

  public abstract void setSubtitleText(String subtitleText);

}
