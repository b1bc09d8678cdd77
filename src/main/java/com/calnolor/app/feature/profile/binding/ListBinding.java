/*
 * Abstract binding for a list screen with a loading flag and an empty flag. It exposes the
 * included empty-state binding and the RecyclerView, while the progress bar passed to the
 * constructor is not kept.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.databinding.EmptyStateViewBinding;

public abstract class ListBinding extends ViewDataBinding {
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEmpty;

  public final EmptyStateViewBinding emptyStateBinding;

  public final RecyclerView recyclerView;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateViewBinding emptyStateBinding, ProgressBar listProgressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateBinding = emptyStateBinding;
    this.recyclerView = recyclerView;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setEmpty(boolean empty);
}
