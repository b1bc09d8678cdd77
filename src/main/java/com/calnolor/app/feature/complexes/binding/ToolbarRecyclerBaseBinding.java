/*
 * Abstract binding base for a layout with a back button, recycler, title and toolbar. Its
 * constructor passes the component, root view and local field count on to ViewDataBinding.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
protected ToolbarRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatImageView btnBack, RecyclerView recycler, AppCompatTextView txtTitle,
    Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
}
}
