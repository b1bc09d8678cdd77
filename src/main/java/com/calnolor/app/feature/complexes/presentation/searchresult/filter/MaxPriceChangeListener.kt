package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.zoodroom.app.feature_complexes.R

/**
 * A rejected maximum leaves the stored range and the seekbar untouched.
 */
internal class MaxPriceChangeListener(private val fragment: FiltersDialog) : (Float, Boolean) -> Unit {
    override fun invoke(max: Float, fromUser: Boolean) {
        // A new maximum is taken only if it is valid and not below the selected minimum
        max
                .takeIf { fragment.isPriceInRange(it) }
                ?.takeIf { it >= fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price).selectedMinValue.toFloat() }
                ?.let { fragment.priceRange = fragment.priceRange.first to it }
                ?.let { _ ->
                    fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price)
                            .setMinStartValue(fragment.priceRange.first.toFloat())
                    // The whole stored range is written back to the bar so both thumbs match it.
                    fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price)
                            .setMaxStartValue(fragment.priceRange.second.toFloat())
                    // Runs only after priceRange is set, so the bar shows the new maximum.
                    fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price).apply()
                }
    }
}
