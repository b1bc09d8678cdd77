/*
 * Forwards every touch on the view it is attached to HomepageFragment.onGuestsOverlayTouch,
 * passing along the fragment it was built with.
 */
package com.calnolor.app.feature.homepage.presentation.homepage;

import android.view.MotionEvent;
import android.view.View;

public final class HomepageTouchListener implements View.OnTouchListener {
    public final HomepageFragment homepageFragment;

    public HomepageTouchListener(HomepageFragment fragment) {
        this.homepageFragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        HomepageFragment.onGuestsOverlayTouch(homepageFragment, v, event);
        // Returning true consumes every event, so views beneath the overlay never receive the
        // touch.
        return true;
    }
}
