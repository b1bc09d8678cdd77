/*
 * Abstract base for a layout with a toolbar, close icon, title and policy text. It keeps none of
 * these views and declares no state.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    protected ToolbarBaseBinding(Object component, View root,
                            int localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView title
            , Toolbar toolbar
            , AppCompatTextView tvPolicy
            ) {
        // Only the component, the root and the field count reach ViewDataBinding, and the four
        // views are not stored.
        super(component, root, localFieldCount);
    }
}
