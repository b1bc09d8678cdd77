/*
 * Fills a room card in the search results from one SearchResultDataModel. The item is read in much
 * the same way as for complex cards, but the title comes from the item, the name and address come
 * from its nested complex, and prices come from item.prices. A tap on the card or on a slide goes
 * to showResults instead. Offer tags use white text and icons on one fixed background color, so
 * each offer's own color is not used.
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
import com.calnolor.app.library.base.customview.simplecomponents.PromotionPriceView
import com.calnolor.app.library.base.customview.simplecomponents.UniqueFeatureView
import com.calnolor.app.library.base.AppUtils.dpToPx
import com.calnolor.app.library.base.AppUtils.formatPrice
import com.calnolor.app.library.base.loadImage
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.util.inflate2
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import me.relex.circleindicator.CircleIndicator3

class RoomViewHolder(
    itemView: View, private val clickListener: SearchResultCallbacks,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Returns null when specialOffers is null and Unit otherwise, which is the value of the
     * trailing forEach.
     */
    fun bind(item: SearchResultDataModel): Unit? {
        itemView.setDebouncedClickListener {
            clickListener.showResults(item)
        }
        itemView.findViewById<AppCompatTextView>(R.id.droom_txt_complex_name).text =
            item.complex.displayName
        itemView.findViewById<AppCompatTextView>(R.id.droom_txt_short_address).text =
            item.complex.shortAddress
        itemView.findViewById<AppCompatTextView>(R.id.droom_txt_room_title).text = item.title

        itemView.findViewById<UniqueFeatureView>(R.id.droom_unique_feature)
            .setFeature(item.uniqueFeature, item.uniqueFeatureLevel)

        // A null rate counts as 0, so a rate of 3.8 shows "3.8", while null or 0 hides the view.
        if ((item.availableRate ?: 0f) > 0f) {
            itemView.findViewById<AppCompatTextView>(R.id.droom_txt_rate).setVisible(true)
            itemView.findViewById<AppCompatTextView>(R.id.droom_txt_rate).text =
                (item.availableRate ?: 0.0).toString()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.droom_txt_rate).setVisible(false)
        }

        // Missing price fields become 0. The flag is true only for a positive promotion, so a
        // rawPrice of 500 with a promotion of 0 passes false.
        itemView.findViewById<PromotionPriceView>(R.id.droom_price_promotion).setPrices(
            item.prices?.rawPrice ?: 0,
            item.prices?.perNight ?: 0,
            (item.prices?.promotion ?: 0) > 0,
        )

        // Called after setPrices on every bind.
        itemView.findViewById<PromotionPriceView>(R.id.droom_price_promotion).applyGrayColor()

        // Shown only for a positive promotion, matching the flag passed to setPrices above.
        itemView.findViewById<LinearLayout>(R.id.droom_lay_promotion_container).setVisible(
            (item.prices?.promotion ?: 0) > 0
        )

        // Written for any non-null promotion. For zero or less, the container stays hidden.
        item.prices?.promotion?.let {
            itemView.findViewById<AppCompatTextView>(R.id.droom_txt_promotion_value).text =
                formatPrice(it)
        }

        // A new adapter is built on every bind, with 4dp converted to pixels as its second
        // argument.
        val adapter = ImageSlideAdapter(
            item.album,
            dpToPx(4).toFloat()
        )
        // Slide taps reach showResults, the same callback as the card tap.
        adapter.setListener {
            clickListener.showResults(
                item
            )
        }

        itemView.findViewById<ViewPager2>(R.id.droom_vp_slide).adapter = adapter
        itemView.findViewById<ViewPager2>(R.id.droom_vp_slide).setClickable(false)

        // Hidden when the album holds zero or one image.
        itemView.findViewById<CircleIndicator3>(R.id.droom_indicator)
            .setVisible(item.album.size > 1)
        // The adapter is assigned before this link so the indicator follows this item's pages.
        itemView.findViewById<CircleIndicator3>(R.id.droom_indicator)
            .setViewPager(itemView.findViewById<ViewPager2>(R.id.droom_vp_slide))

        // Removes tags from the previously bound item; otherwise each reuse would add more.
        itemView.findViewById<FlexboxLayout>(R.id.droom_lay_tags_container).removeAllViews()

        return item.specialOffers?.forEach {
            val layout = itemView.findViewById<FlexboxLayout>(R.id.droom_lay_tags_container).inflate2(R.layout.layout_special_offer)

            // The loaded icon is tinted white right after loading, so every tag icon shows in one
            // color.
            layout.findViewById<AppCompatImageView>(R.id.img_offer_icon).loadImage(it.icon)
            layout.findViewById<AppCompatImageView>(R.id.img_offer_icon)
                .setColorFilter(Color.WHITE)

            layout.findViewById<AppCompatTextView>(R.id.txt_offer_value).text = it.title
            // mutate gives this tag its own drawable before the fixed color is applied, so other
            // views sharing the drawable stay unchanged. The cast throws if the layout background
            // is not a GradientDrawable.
            layout.findViewById<AppCompatTextView>(R.id.txt_offer_value).setTextColor(Color.WHITE)
            (layout.background.mutate() as GradientDrawable).setColor(Color.parseColor("#bdbdbd"))

            itemView.findViewById<FlexboxLayout>(R.id.droom_lay_tags_container).addView(layout)


        }


    }

}
