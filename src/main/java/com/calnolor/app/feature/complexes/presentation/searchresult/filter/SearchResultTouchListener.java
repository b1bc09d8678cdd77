/*
 * Touch listener that hands each event and its view to the static FiltersDialog.handleTouch,
 * together with the dialog it was created for.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter;

import android.view.MotionEvent;
import android.view.View;

public final class SearchResultTouchListener implements View.OnTouchListener {
    public final FiltersDialog owner;

    public SearchResultTouchListener(FiltersDialog owner) {
        this.owner = owner;
    }

    // Passes the touch on to the dialog without consuming it.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FiltersDialog.handleTouch(this.owner, view, event);
        return false;
    }
}
