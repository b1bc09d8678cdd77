/*
 * Fills a recycled search-result card with one apartment catalog entry: its title, location, guest
 * count, nights, feature badge, rating, prices, discount badge, photo slider and special-offer
 * tags. Taps on the card and on the photo slider both go to the shared
 * SearchResultCallbacks.showCatalog with the bound item. The secondary constructor turns a
 * nullable lambda into that callbacks object. The showAllPhotos flag is fixed at construction and
 * decides for every later bind whether the slider gets the whole album or only its first photo.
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
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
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

class ApartmentViewHolder(
    itemView : View,
    private val showAllPhotos : Boolean,
    private val clickListener: SearchResultCallbacks
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lets a caller pass a plain nullable click lambda instead of a full callbacks object. When
     * the lambda is null, catalog taps do nothing.
     */
    constructor(
        itemView : View,
        showAllPhotos : Boolean,
        onClick : ((ApartmentCatalogDataModel) -> Unit)?
    ) : this(
        itemView = itemView,
        showAllPhotos = showAllPhotos,
        clickListener = object : SearchResultCallbacks {
            override fun showCatalog(apartment: ApartmentCatalogDataModel) {
                onClick?.invoke(apartment)
            }

            // This holder only reports catalog taps, so the other three callbacks are empty.
            override fun showResults(room: SearchResultDataModel) {}
            override fun showUpdatedResults(complex: SearchResultDataModel) {}
            override fun showBanners(banner: SearchResultBannersDataModel) {}
        }
    )

    /**
     * Runs against itemView, and each call writes every field again. Branches that hide a view
     * also run, so visibility comes from the current item.
     */
    fun bind(item: ApartmentCatalogDataModel) = itemView.run {

        setDebouncedClickListener {
            clickListener.showCatalog(item)
        }

        findViewById<AppCompatTextView>(R.id.cpx_txt_name).text =
            item.title

        // Province and city name fill the format arguments. A null city passes null for both.
        findViewById<AppCompatTextView>(R.id.cpx_txt_short_address).text =
            context.getString(
                R.string.comma_separated_location,
                item.city?.province,
                item.city?.name
            )

        findViewById<AppCompatTextView>(R.id.txt_guests).text =
            context.getString(R.string.pre_book_guest_num , item.capacity)

        findViewById<AppCompatTextView>(R.id.txt_average_price_title).text =
            context.getString(R.string.nights_sum_2 , item.nights )

        findViewById<UniqueFeatureView>(R.id.cpx_unique_feature).setFeature(
            item.uniqueFeature,
            item.uniqueFeatureLevel
        )

        // The rating shows only when it is positive. A null rating counts as 0 and is hidden.
        findViewById<AppCompatTextView>(R.id.cpx_txt_rate).also {
            if ((item.availableRate ?: 0f) > 0) {
                it.setVisible(true)
                it.text = (item.availableRate ?: 0.0).toString()
            } else {
                it.setVisible(false)
            }
        }

        // With no discount, the regular price fills both slots and the flag is false. For example,
        // price 100 and discountPrice 80 give (100, 80, true), while discountPrice null gives
        // (100, 100, false).
        findViewById<PromotionPriceView>(R.id.cpx_price_promotion).setPrices(
            item.price,
            item.discountPrice ?: item.price,
            item.discountPrice != null
        )

        // Elvis binds tighter than the comparison, so this reads (discount ?: 0) > 0. A null
        // discount or a discount of 0 hides the badge.
        findViewById<LinearLayout>(R.id.cpx_lay_promotion_container).setVisible(
            visible = item.discount ?: 0 > 0
        )
        item.discount?.run {
            findViewById<AppCompatTextView>(R.id.cpx_txt_promotion_value).text =
                AppUtils.formatPercent(this)
        }

        // Without the full album only the first photo is shown
        if (showAllPhotos)
            // take(1) on an empty album gives an empty list. With zero or one photo, bindPhotos
            // hides the indicator.
            bindPhotos(item, item.album)
        else
            bindPhotos(item, item.album.take(1))

        // The tag container is cleared first so that a recycled card does not add this item's tags
        // after the previous item's tags.
        findViewById<FlexboxLayout>(R.id.cpx_lay_tags_container).removeAllViews()
        // A null offer list leaves the container empty. Each offer inflates its own
        // layout_special_offer view into the container.
        item.specialOffers?.forEach { offer ->
            findViewById<FlexboxLayout>(R.id.cpx_lay_tags_container).addView(
                findViewById<FlexboxLayout>(R.id.cpx_lay_tags_container).inflate(R.layout.layout_special_offer).apply {
                    findViewById<AppCompatImageView>(R.id.img_offer_icon).also {
                        AppUtils.loadImage(it, offer.icon)
                    }
                    // After the title is set, the tag's background is mutated before it is
                    // recoloured, so the new colour stays on this view's drawable.
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse.
                    findViewById<AppCompatTextView>(R.id.txt_offer_value).text = offer.title
                    (background.mutate() as GradientDrawable).setColor(Color.parseColor(offer.color))
                }
            )

        }
    }

    /**
     * Builds a new slide adapter on each bind, with 4 dp converted to pixels as a float. A tap on
     * a slide opens the catalog for the same apartment as a tap on the card.
     */
    private fun View.bindPhotos(apartment : ApartmentCatalogDataModel , photos: List<String>) {
        val adapter = ImageSlideAdapter(
            photos,
            AppUtils.dpToPx(4).toFloat()
        )
        adapter.setListener {
            clickListener.showCatalog(apartment)
        }
        findViewById<ViewPager2>(R.id.cpx_vp_slide).adapter = adapter
        findViewById<ViewPager2>(R.id.cpx_vp_slide).isClickable = false
        // The indicator is visible only when there is more than one photo. It is attached to the
        // pager after the pager's adapter is assigned.
        findViewById<CircleIndicator3>(R.id.cpx_indicator).setVisible(photos.size > 1)
        findViewById<CircleIndicator3>(R.id.cpx_indicator).setViewPager(findViewById<ViewPager2>(R.id.cpx_vp_slide))
    }
}
