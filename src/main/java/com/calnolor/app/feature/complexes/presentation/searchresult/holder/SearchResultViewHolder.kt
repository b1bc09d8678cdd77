/*
 * Fills a recycled search-result card with one complex-level result, following the same steps as
 * the apartment card. Every tap, on the card or on the photo slider, calls showResults with the
 * bound item. Here the price is shown in gray with no discount flag. The promotion percentage
 * comes from the nested prices object, and the slider always gets the full album. Offer tags use a
 * fixed gray background with white icon and text, and each offer's own colour is not used.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultCallbacks
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.customview.simplecomponents.PromotionPriceView
import com.calnolor.app.library.base.customview.simplecomponents.UniqueFeatureView
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import me.relex.circleindicator.CircleIndicator3

class SearchResultViewHolder(
    itemView : View,
    private val clickListener: SearchResultCallbacks
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each call writes every field again, including the hiding branches, so a reused card shows
     * only this item's state.
     */
    fun bind(item: SearchResultDataModel) = itemView.run {
        setDebouncedClickListener{
            clickListener.showResults(item)
        }

        findViewById<AppCompatTextView>(R.id.dcpx_txt_complex_name).text =
            item.complex.displayName
        findViewById<AppCompatTextView>(R.id.dcpx_txt_short_address).text =
            item.complex.shortAddress
        findViewById<UniqueFeatureView>(R.id.dcpx_unique_feature).setFeature(
            item.uniqueFeature,
            item.uniqueFeatureLevel
        )
        // Same rule as the rating on the apartment card: a null or non-positive rating hides the
        // view.
        findViewById<AppCompatTextView>(R.id.dcpx_txt_rate).also {
            if ((item.availableRate ?: 0f) > 0) {
                it.setVisible(true)
                it.text = (item.availableRate ?: 0.0).toString()
            } else {
                it.setVisible(false)
            }
        }

        // The price goes in the second slot with 0 in the first and the discount flag false.
        // applyGrayColor runs after setPrices on the same view.
        findViewById<PromotionPriceView>(R.id.dcpx_price_promotion).setPrices(
            0,
            item.price,
            false
        )
        findViewById<PromotionPriceView>(R.id.dcpx_price_promotion).applyGrayColor()
        // A null prices object or a null promotion counts as 0 and hides the badge. For example, a
        // promotion of 15 shows the badge, and its text comes from formatPercent(15).
        findViewById<LinearLayout>(R.id.dcpx_lay_promotion_container).setVisible(item.prices?.promotion ?: 0 > 0)
        item.prices?.promotion?.run {
            findViewById<AppCompatTextView>(R.id.dcpx_txt_promotion_value).text =
                AppUtils.formatPercent(this)
        }

        // The full album is used here, so the indicator appears whenever the album has more than
        // one photo.
        val adapter = ImageSlideAdapter(
            item.album,
            AppUtils.dpToPx(4).toFloat()
        )
        adapter.setListener {
            clickListener.showResults(item)
        }
        findViewById<ViewPager2>(R.id.dcpx_vp_slide).adapter = adapter
        findViewById<ViewPager2>(R.id.dcpx_vp_slide).isClickable = false
        findViewById<CircleIndicator3>(R.id.dcpx_indicator).setVisible(item.album.size > 1)
        findViewById<CircleIndicator3>(R.id.dcpx_indicator).setViewPager(findViewById<ViewPager2>(R.id.dcpx_vp_slide))

        // The container is cleared before the offers are added again, so a recycled card does not
        // keep the previous item's tags.
        findViewById<FlexboxLayout>(R.id.dcpx_lay_tags_container).removeAllViews()
        item.specialOffers?.forEach { offer ->
            findViewById<FlexboxLayout>(R.id.dcpx_lay_tags_container).addView(
                findViewById<FlexboxLayout>(R.id.dcpx_lay_tags_container).inflate(R.layout.layout_special_offer).apply {
                    findViewById<AppCompatImageView>(R.id.img_offer_icon).also {
                        AppUtils.loadImage(it, offer.icon)
                    }
                    // The icon gets a white colour filter and the title text is set to white. The
                    // background is then mutated and filled with a fixed gray, so offer.color is
                    // never read.
                    findViewById<AppCompatImageView>(R.id.img_offer_icon).setColorFilter(Color.WHITE)
                    findViewById<AppCompatTextView>(R.id.txt_offer_value).text = offer.title
                    findViewById<AppCompatTextView>(R.id.txt_offer_value).setTextColor(Color.WHITE)
                    (background.mutate() as GradientDrawable).setColor(Color.parseColor("#bdbdbd"))
                }
            )

        }
    }
}
