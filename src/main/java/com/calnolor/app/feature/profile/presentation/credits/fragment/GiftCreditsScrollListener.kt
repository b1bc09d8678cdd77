/*
 * Asks the view model for the next page when a downward scroll brings the list end near. Its
 * paging counters live on the view model, so the fragment can reset them.
 */
package com.calnolor.app.feature.profile.presentation.credits.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GiftCreditsScrollListener(
    private val viewModel: GiftCreditsViewModel,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are checked.
        if (dy > 0) {
            //check for scroll down
            viewModel.visibleItemCount = recyclerView.childCount
            viewModel.totalItemCount = layoutManager.itemCount
            viewModel.firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            if (viewModel.isLoading) {
                // A larger item count means the pending page has arrived.
                if (viewModel.totalItemCount > viewModel.previousTotal) {
                    viewModel.isLoading = false
                    viewModel.previousTotal = viewModel.totalItemCount
                }
            }
            // Example: 20 items, 8 visible, first at 8 gives 12 <= 13, so it loads.
            if (!viewModel.isLoading && viewModel.totalItemCount - viewModel.visibleItemCount
                <= viewModel.firstVisibleItem + viewModel.visibleThreshold
            ) {
                viewModel.reset()
                // Blocks further requests until the item count grows.
                viewModel.isLoading = true
            }
        }
    }
}
