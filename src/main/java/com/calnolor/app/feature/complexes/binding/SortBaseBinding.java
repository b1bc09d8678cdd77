/*
 * Abstract base for a sort picker layout with radio buttons, a toolbar and a confirmation button.
 * It declares no bindable state and no setters.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SortBaseBinding extends ViewDataBinding {
    protected SortBaseBinding(Object component, View root,
                            int localFieldCount
            , ConstraintLayout clConfirmationHolder
            , AppCompatImageView ivClose
            , AppCompatRadioButton rbSortBestSeller
            , AppCompatRadioButton rbSortPriceAsc
            , AppCompatRadioButton rbSortPriceDesc
            , AppCompatRadioButton rbSortTopRated
            , RadioGroup rgSort
            , AppCompatTextView title
            , Toolbar toolbar
            , AppCompatTextView tvConfirmationButton
            ) {
        // None of the views passed in are stored as fields. Only the component, the root and the
        // field count reach ViewDataBinding.
        super(component, root, localFieldCount);
    }
}
