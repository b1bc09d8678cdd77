/*
 * Fills one search-result row from a SearchResultDataModel: complex name, address, title, feature
 * badge, rating, prices with an optional promotion badge, an image slider with page dots, and a
 * strip of special-offer tags. All the work happens in bind. It looks each view up by id on every
 * call and overwrites or resets that view's state, so a reused holder shows only the new item. Row
 * taps and image taps both go to SearchResultCallbacks.showResults with the bound item.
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
import com.calnolor.app.library.base.AppUtils.dpToPx
import com.calnolor.app.library.base.AppUtils.formatPercent
import com.calnolor.app.library.base.loadImage
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.customview.simplecomponents.PromotionPriceView
import com.calnolor.app.library.base.customview.simplecomponents.UniqueFeatureView
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import me.relex.circleindicator.CircleIndicator3

class SearchResultViewHolder2(
    itemView: View,
    private val clickListener: SearchResultCallbacks
) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Returns the result of forEach over the special offers, so the value is null when
     * specialOffers is null and Unit otherwise.
     */
    fun bind(item: SearchResultDataModel): Unit? {
        itemView.setDebouncedClickListener {
            clickListener.showResults(item)
        }

        itemView.findViewById<AppCompatTextView>(R.id.room_txt_complex_name).text =
            item.complex.displayName

        itemView.findViewById<AppCompatTextView>(R.id.room_txt_short_address).text =
            item.complex.shortAddress

        itemView.findViewById<AppCompatTextView>(R.id.room_txt_title).text = item.title

        itemView.findViewById<UniqueFeatureView>(R.id.room_unique_feature)
            .setFeature(item.uniqueFeature, item.uniqueFeatureLevel)

        // A null rate counts as 0, so the rate label is shown only for positive values; a rate of
        // 4.5 is shown as "4.5".
        if ((item.availableRate ?: 0f) > 0f) {
            itemView.findViewById<AppCompatTextView>(R.id.room_txt_rate).setVisible(true)
            itemView.findViewById<AppCompatTextView>(R.id.room_txt_rate).text =
                (item.availableRate ?: 0.0).toString()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.room_txt_rate).setVisible(false)
        }

        // When prices is null the view gets 0, 0 and false; the third argument is true only for a
        // promotion above 0.
        itemView.findViewById<PromotionPriceView>(R.id.room_price_promotion).setPrices(
            item.prices?.rawPrice ?: 0,
            item.prices?.perNight ?: 0,
            (item.prices?.promotion ?: 0) > 0
        )
        itemView.findViewById<LinearLayout>(R.id.room_lay_promotion_container).setVisible((item.prices?.promotion ?: 0) > 0)

        // Runs for any non-null promotion, including 0, while the container above is hidden in
        // that case; a promotion of 15 is passed to formatPercent as 15.
        item.prices?.promotion?.let {
            itemView.findViewById<AppCompatTextView>(R.id.room_txt_promotion_value).text =
                formatPercent(item.prices!!.promotion!!.toInt())
        }

        val specialOffersList = item.specialOffers

        val imageAdapter = ImageSlideAdapter(item.album, dpToPx(4).toFloat())
        // Taps on a slide call the same showResults as a tap on the row.
        imageAdapter.setListener {
            clickListener.showResults(item)
        }

        itemView.findViewById<ViewPager2>(R.id.room_vp_slide).adapter = imageAdapter

        itemView.findViewById<ViewPager2>(R.id.room_vp_slide).isClickable = false

        // Dots are shown only when the album has two or more images. setViewPager is called after
        // the adapter is assigned, because the indicator reads the pages from that adapter.
        itemView.findViewById<CircleIndicator3>(R.id.room_indicator).setVisible(item.album.size > 1)
        itemView.findViewById<CircleIndicator3>(R.id.room_indicator).setViewPager(itemView.findViewById<ViewPager2>(
            R.id.room_vp_slide
        ))
        // Cleared first because holders are reused; without this, tags from earlier items would
        // pile up.
        itemView.findViewById<FlexboxLayout>(R.id.room_lay_tags_container).removeAllViews()
        return specialOffersList?.forEach { ofr ->
            val holderView = itemView.findViewById<FlexboxLayout>(R.id.room_lay_tags_container).inflate(R.layout.layout_special_offer)
            holderView.findViewById<AppCompatImageView>(R.id.img_offer_icon).loadImage(ofr.icon)
            // After the title is set, the tag background is mutated so that changing its colour
            // does not recolour other tags that share the same drawable state. Color.parseColor
            // expects forms such as #RRGGBB and throws on strings it cannot parse.
            holderView.findViewById<AppCompatTextView>(R.id.txt_offer_value).text = ofr.title
            (holderView.background.mutate() as GradientDrawable).setColor(
                Color.parseColor(
                    ofr.color
                )
            )
            itemView.findViewById<FlexboxLayout>(R.id.room_lay_tags_container).addView(holderView)
        }
    }
}
