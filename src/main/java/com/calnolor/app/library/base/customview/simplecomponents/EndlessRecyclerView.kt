/*
 * Calls a load-more callback when a downward scroll brings a linear list within visibleThreshold
 * items of its end. The scroll listener set up by setLoadMoreListener reads counts from a
 * LinearLayoutManager, which must already be set before the call. A request sets loading, which
 * blocks further requests until the item count grows past previousTotal.
 */
package com.calnolor.app.library.base.customview.simplecomponents

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    /**
     * Starts true with previousTotal 0, so the first downward scroll over a non-empty list clears
     * it.
     */
    private var loading = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var previousTotal = 0
    private var firstVisibleItem = 0
    private var visibleThreshold = 5

    private lateinit var onLoadMoreListener: () -> Unit

    fun setLoadMoreListener(loadMore: () -> Unit) {
        this.onLoadMoreListener = loadMore
        val linearLayoutManager = layoutManager as LinearLayoutManager
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = recyclerView.childCount
                    totalItemCount = linearLayoutManager.itemCount

                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                    // More items than at the last request: the previous load has finished
                    if (loading && totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }

                    // Close enough to the end of the list: ask for more items
                    if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                        onLoadMoreListener()
                        loading = true
                    }
                }
            }
        })
    }
}
