/*
 * Replaces the parent's height spec with AT_MOST and the largest size a MeasureSpec can carry, so
 * the list measures every row and reports its full height.
 */
package com.calnolor.app.library.base.customview.simplecomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * Expandable list that measures all of its rows, so it can sit inside a scroll view and scroll with
 * the page instead of by itself.
 */
class NonScrollExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
