/*
 * Gives every item of a RecyclerView the same inset on all four sides. Neighbours each add their
 * own inset, so the gap between two items is twice spacing: 8 px on each becomes 16 px apart.
 */
package com.calnolor.app.library.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same spacing on every side of each item of a list or grid.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
