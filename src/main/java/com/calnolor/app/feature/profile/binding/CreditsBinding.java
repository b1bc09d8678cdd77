/*
 * Base binding for a layout holding a tab strip and a view pager. Its constructor accepts both
 * views but keeps neither, and passes only the component, root and field count upward.
 */
package com.calnolor.app.feature.profile.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CreditsBinding extends ViewDataBinding {
  protected CreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pagerCredits, TabLayout tabsCredits) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
