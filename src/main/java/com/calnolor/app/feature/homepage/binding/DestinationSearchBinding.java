/*
 * Abstract binding for the destination search screen. Subclasses pass the layout's views through
 * the constructor and implement setLoading for the bindable loading flag. The base keeps
 * shadowView as a public field.
 */
package com.calnolor.app.feature.homepage.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DestinationSearchBinding extends ViewDataBinding {

    /**
     * Written by setLoading in DestinationSearchBindingImpl, which shows or hides its progress bar
     * from this value.
     */
    @Bindable
    protected boolean loading;

    public final View shadowView;
    
    /**
     * The argument order is fixed by the subclass's super call, which passes each view by its
     * bindings slot; for example, defaultCitiesGroup is slot 15. Reordering the parameters here
     * must be matched there.
     */
    protected DestinationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,  Group defaultCitiesGroup,
            Group emptyStateGroup,
            Group recentSearchesGroup,
            AppCompatImageView closeIcon,
            RecyclerView defaultCitiesList,
            RecyclerView destinationsList,
            RecyclerView recentSearchesList,
            NestedScrollView scrollView,
            View shadowView,
            SearchView searchView,
            AppCompatTextView titleText,
            Toolbar toolbar,
            AppCompatTextView defaultCitiesTitle,
            AppCompatTextView emptyDescription,
            AppCompatTextView emptyTitle,
            AppCompatTextView recentSearchesTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shadowView = shadowView;
    }

    public abstract void setLoading(boolean loading);
}
