package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.zoodroom.app.feature_complexes.R

/**
 * A rejected minimum leaves the stored range and the seekbar untouched.
 */
internal class MinPriceChangeListener(private val fragment: FiltersDialog) : (Float, Boolean) -> Unit {
    override fun invoke(min: Float, fromUser: Boolean) {
        // A new minimum is taken only if it is valid and not above the selected maximum
        min
                .takeIf { fragment.isPriceInRange(it) }
                ?.takeIf { it <= fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price).selectedMaxValue.toFloat() }
                ?.let { fragment.priceRange = it to fragment.priceRange.second }
                ?.let { _ ->
                    fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price)
                            .setMinStartValue(fragment.priceRange.first.toFloat())
                    // The whole stored range is written back to the bar so both thumbs match it.
                    fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price)
                            .setMaxStartValue(fragment.priceRange.second.toFloat())
                    // Runs only after priceRange is set, so the bar shows the new minimum.
                    fragment.view!!.findViewById<CrystalRangeSeekbar>(R.id.sb_price).apply()
                }
    }
}
