/*
 * Abstract binding base for the orders layout. Its constructor takes the card, pager, tabs and two
 * text views found by the subclass, and forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class OrdersViewModelContract extends androidx.databinding.ViewDataBinding {

    protected OrdersViewModelContract(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.cardview.widget.CardView cardHat
        , @NonNull androidx.viewpager2.widget.ViewPager2 pagerOrders
        , @NonNull com.google.android.material.tabs.TabLayout tabsOrders
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtHatDesc
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtHatTitle
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
