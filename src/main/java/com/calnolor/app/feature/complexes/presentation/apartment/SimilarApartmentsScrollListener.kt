/*
 * Keeps the similar-apartments list from shrinking: the IntRef holds the largest height measured
 * so far, and each time a scroll-state change brings a larger height, it becomes the list's
 * minimum height and the page content scrolls down to the list's bottom.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import androidx.recyclerview.widget.RecyclerView
import com.zoodroom.app.feature_complexes.R
import kotlin.jvm.internal.Ref

class SimilarApartmentsScrollListener internal constructor(
    private val heightRef: Ref.IntRef,
    private val fragment: ApartmentFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val rvHeight = recyclerView.measuredHeight

        // Skips lists that are not yet measured, so a zero height never becomes the minimum.
        if (rvHeight == 0) return

        // Only grow: keep the largest measured height as the list's minimum height
        if (heightRef.element < rvHeight) {
            heightRef.element = rvHeight
            recyclerView.minimumHeight = rvHeight
            fragment.scrollContentTo(fragment.view!!.findViewById<RecyclerView>(R.id.rv_similar_apartments).bottom)
        }
    }
}
