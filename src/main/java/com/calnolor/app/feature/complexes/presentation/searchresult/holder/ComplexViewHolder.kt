/*
 * Fills a complex card in the search results from one SearchResultDataModel: name, subtitle,
 * feature badge, rating, price, promotion label, image slider and offer tags. A tap on the card or
 * on a slide sends the item to showUpdatedResults. Holders are reused, so each bind resets the
 * rate, promotion and indicator visibility and empties the tag container.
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

class ComplexViewHolder(
    itemView: View, private val clickListener: SearchResultCallbacks,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The return type is Unit? because the result is that of the final forEach: null when
     * specialOffers is null, Unit otherwise.
     */
    fun bind(item: SearchResultDataModel): Unit? {
        itemView.setDebouncedClickListener {
            clickListener.showUpdatedResults(item)
        }
        itemView.findViewById<AppCompatTextView>(R.id.cpx_txt_name).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.cpx_txt_short_address).text = item.subtitle

        itemView.findViewById<UniqueFeatureView>(R.id.cpx_unique_feature)
            .setFeature(item.uniqueFeature, item.uniqueFeatureLevel)

        // A null rate counts as 0, so only a positive rate is shown. For example, 4.5 shows "4.5",
        // while null or 0 hides the view.
        if((item.availableRate ?: 0f) > 0f){
            itemView.findViewById<AppCompatTextView>(R.id.cpx_txt_rate).setVisible(true)
            itemView.findViewById<AppCompatTextView>(R.id.cpx_txt_rate).text = (item.availableRate ?: 0.0).toString()
        }else{
            itemView.findViewById<AppCompatTextView>(R.id.cpx_txt_rate).setVisible(false)
        }

        // Only item.price is supplied here, with 0 and false for the other two arguments. The room
        // card fills all three from item.prices.
        itemView.findViewById<PromotionPriceView>(R.id.cpx_price_promotion).setPrices(
            0,
            item.price,
            false
        )


        // Null, zero or negative promotions hide the container.
        itemView.findViewById<LinearLayout>(R.id.cpx_lay_promotion_container).setVisible(
            (item.prices?.promotion ?: 0) > 0
        )

        // Any non-null promotion is formatted, but for zero or less the container above stays
        // hidden.
        item.prices?.promotion?.let {
            itemView.findViewById<AppCompatTextView>(R.id.cpx_txt_promotion_value).text =
                formatPrice(it)
        }

        val adapter = ImageSlideAdapter(
            item.album,
            dpToPx(4).toFloat()
        )
        // Slide taps go to the same callback as card taps.
        adapter.setListener {
            clickListener.showUpdatedResults(
                item
            )
        }

        itemView.findViewById<ViewPager2>(R.id.cpx_vp_slide).adapter = adapter
        itemView.findViewById<ViewPager2>(R.id.cpx_vp_slide).setClickable(false)

        // Hidden for albums of zero or one image.
        itemView.findViewById<CircleIndicator3>(R.id.cpx_indicator)
            .setVisible(item.album.size > 1)
        // Linked after the adapter is set, so the indicator follows this item's pages.
        itemView.findViewById<CircleIndicator3>(R.id.cpx_indicator)
            .setViewPager(itemView.findViewById<ViewPager2>(R.id.cpx_vp_slide))

        // Without this, offer tags from earlier bound items would pile up in a reused holder.
        itemView.findViewById<FlexboxLayout>(R.id.cpx_lay_tags_container).removeAllViews()

        return item.specialOffers?.forEach {
            val layout = itemView.findViewById<FlexboxLayout>(R.id.cpx_lay_tags_container).inflate2(R.layout.layout_special_offer)

            // Each tag gets its background from the offer's color string. mutate keeps other views
            // that share the drawable from changing. The cast throws if the background is not a
            // GradientDrawable, and parseColor throws on a malformed string.
            layout.findViewById<AppCompatImageView>(R.id.img_offer_icon).loadImage(it.icon)
            layout.findViewById<AppCompatTextView>(R.id.txt_offer_value).text = it.title
            (layout.background.mutate() as GradientDrawable).setColor(Color.parseColor(it.color))

            itemView.findViewById<FlexboxLayout>(R.id.cpx_lay_tags_container).addView(layout)

        }


    }

}
