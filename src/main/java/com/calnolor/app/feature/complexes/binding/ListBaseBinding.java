/*
 * Abstract base for a list screen binding: three protected @Bindable flags with one abstract
 * setter each, plus public fields for the list, its dividers, the progress bar and the empty-state
 * binding. A subclass resolves the layout's views and passes them in, and state changes reach the
 * views only through the subclass's setter implementations.
 */
package com.calnolor.app.feature.complexes.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView;
import com.calnolor.app.library.base.databinding.EmptyStateLayoutBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    /**
     * All three flags start false until a subclass setter stores a value.
     */
    @Bindable protected boolean loading;
    @Bindable protected boolean empty;
    @Bindable protected boolean refreshing;
    public final View topDivider;
    public final View bottomDivider;
    public final ProgressBar progressBar;
    public final EndlessRecyclerView itemList;
    public final EmptyStateLayoutBinding listState;

    protected ListBaseBinding(Object component, View root,
                            int localFieldCount
            , AppCompatImageView closeButton
            , FlexboxLayout filterLayout
            , LinearLayout footerLayout
            , LinearLayout headerLayout
            , LinearLayout listLayout
            , LinearLayout mainLayout
            , EmptyStateLayoutBinding view
            , View topDivider
            , View bottomDivider
            , ProgressBar progressBar1
            , ProgressBar progressBar
            , EndlessRecyclerView list
            , AppCompatTextView txtEmptyTitle
            , AppCompatTextView txtEmptySubtitle
            , AppCompatTextView txtTitle
            , AppCompatTextView tvAction
            , AppCompatTextView tvTitle
            ) {
        super(component, root, localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.progressBar = progressBar;
        // Only five of the passed views are kept, and two are renamed: list is stored as itemList
        // and view as listState. Of the two progress bars, only progressBar is stored, so
        // subclasses and callers must use the field names, not the parameter names.
        this.itemList = list;
        this.listState = view;
    }

    //views: setters
    public abstract void setLoading(boolean loading);
    public abstract void setEmpty(boolean empty);
    public abstract void setRefreshing(boolean refreshing);
}
