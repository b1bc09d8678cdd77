/*
 * Abstract binding base for an orders page. It holds the included empty-state binding and the
 * progress bar that subclasses drive, plus three bindable booleans that the abstract setters
 * write. Subclasses find the views, call this constructor and implement the setters with their own
 * dirty tracking.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.calnolor.app.library.base.databinding.EmptyStateBinding;

public abstract class OrdersPageController extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final EmptyStateBinding emptyStateBinding;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Written by setLoading, setEmpty and setRefreshing in the subclass and read on each binding
     * pass.
     */
    @androidx.databinding.Bindable
    protected boolean loading;
    @androidx.databinding.Bindable
    protected boolean empty;
    @androidx.databinding.Bindable
    protected boolean refreshing;

    protected OrdersPageController(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull EmptyStateBinding emptyStateBinding
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView rvOrders
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.emptyStateBinding = emptyStateBinding;
        this.progressBar = progressBar;
    }
    public abstract void setLoading(boolean Loading);
    public abstract void setEmpty(boolean Empty);
    public abstract void setRefreshing(boolean Refreshing);
}
