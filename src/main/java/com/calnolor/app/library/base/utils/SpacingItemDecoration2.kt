/*
 * Sets only the left and right insets of each item. Adapter position 0 takes spacingFirstItem on
 * its leading side instead, which is the left in left-to-right layouts and the right in
 * right-to-left ones.
 */
package com.calnolor.app.library.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around the items of a horizontal list; the first item takes spacingFirstItem on its
 * leading side instead, so the list starts off the edge.
 */
class SpacingItemDecoration2(
    private val spacingLeft: Int,
    private val spacingRight: Int,
    private val spacingFirstItem: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view whose item was
        // removed, so that view takes the ordinary spacing.
        val first = parent.getChildAdapterPosition(view) == 0
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Example: spacingLeft 8, spacingRight 8 and spacingFirstItem 24 give the first item left
        // 24 and right 8 in LTR, and left 8 and right 24 in RTL. Top and bottom are never set
        // here.
        outRect.left = if (first && !rtl) spacingFirstItem else spacingLeft
        outRect.right = if (first && rtl) spacingFirstItem else spacingRight
    }
}
