/*
 * Binds a list of rooms to cards showing the title, capacity, total and per-night price, an
 * optional promotion with a struck-through raw price, and an image slider with a page indicator.
 * Assigning complexRooms rebinds the whole list, and nightCount is read at bind time for the
 * total-price title. Each bind looks up its views in the item and fills them from the room. A tap
 * on the card or on a slider image calls the listener from setOnRoomClickListener with that room.
 */
package com.calnolor.app.feature.complexes.presentation.complex.u

import android.content.res.Resources
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import coil.load
import coil.transform.RoundedCornersTransformation
import kotlin.properties.Delegates
import me.relex.circleindicator.CircleIndicator3

class RoomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows
     * rebind with no diffing.
     */
    var complexRooms: List<SearchResultDataModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Read only in onBindViewHolder, so after a change, rows that are already bound keep the old
     * count until they are bound again.
     */
    var nightCount: Int = 0
    private var roomClickListener: ((SearchResultDataModel) -> Unit)? = null

    fun setOnRoomClickListener(listener: (SearchResultDataModel) -> Unit) {
        roomClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomViewHolder(parent.inflate(R.layout.item_complex_room))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RoomViewHolder.
        with(holder as RoomViewHolder) {
            val room = complexRooms[position]

            // The listener is looked up at tap time, so one set after binding still applies.
            holder.itemView.setDebouncedClickListener {
                roomClickListener?.invoke(room)
            }

            //region Rooms layout partial item
            itemView.findViewById<AppCompatTextView>(R.id.tvTotalPriceValue).text =
                AppUtils.formatPrice(room.prices?.total ?: 0)

            // As with the total above, a missing prices object or perNight shows as a formatted 0.
            itemView.findViewById<AppCompatTextView>(R.id.tvAveragePriceValue).text =
                AppUtils.formatPrice(room.prices?.perNight ?: 0)

            itemView.findViewById<AppCompatTextView>(R.id.tvCapacity).text = itemView.context.getString(R.string.capacity_placeholder).format(room.capacity)

            itemView.findViewById<AppCompatTextView>(R.id.tvRoomTitle).text = room.title

            // Show raw price if there is promotion > 0
            itemView.findViewById<AppCompatTextView>(R.id.tvRawPriceValue).setVisible(room.prices?.promotion?.toInt() ?: 0 > 0)
            // OR-ing the strike-through flag leaves it unchanged once set, so binding a recycled
            // view again has no further effect.
            itemView.findViewById<AppCompatTextView>(R.id.tvRawPriceValue).paintFlags =
                itemView.findViewById<AppCompatTextView>(R.id.tvRawPriceValue).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // If promotion > 0, show average price views in primary color, otherwise, in black color
            val promotionColor = if (room.prices?.promotion?.toInt() ?: 0 > 0)
                ContextCompat.getColor(itemView.context, com.zoodroom.app.R.color.colorPrimary)
            else
                ContextCompat.getColor(itemView.context, com.zoodroom.app.R.color.text_color_black)

            itemView.findViewById<AppCompatTextView>(R.id.tvAveragePriceValue).setTextColor(promotionColor)
            itemView.findViewById<AppCompatTextView>(R.id.tvAverageTomanTitle).setTextColor(promotionColor)

            room.prices?.rawPrice?.let {
                itemView.findViewById<AppCompatTextView>(R.id.tvRawPriceValue).text = AppUtils.formatPrice(it.toInt())
            }

            itemView.findViewById<AppCompatTextView>(R.id.tvTotalPriceTitle).text =
                itemView.context.getString(R.string.total_price_placeholder)
                    .format(nightCount)

            // The promotion row, the raw price and the colour all use the same test: promotion
            // converted to Int must be greater than 0, and a null prices or promotion counts as 0.
            itemView.findViewById<LinearLayout>(R.id.llPromotionContainer).setVisible(room.prices?.promotion?.toInt() ?: 0 > 0)

            room.prices?.promotion?.let {
                itemView.findViewById<AppCompatTextView>(R.id.tvPromotionValue).text = AppUtils.formatPrice(it.toInt())
            }

            //endregion Rooms layout partial item

            //region Room images slider
            val slideAdapter = ImageSlideAdapter(
                room.album,
                4 / Resources.getSystem().displayMetrics.density
            )
            // A new ImageSlideAdapter is built on every bind from room.album and 4 divided by the
            // screen density (2.0 at density 2); taps on its images call the same room listener.
            slideAdapter.setListener { roomClickListener?.invoke(room) }

            itemView.findViewById<ViewPager2>(R.id.vpSlide).apply {
                adapter = slideAdapter
                isClickable = false
            }

            // With one image or none, the indicator is hidden, but it is still attached to vpSlide
            // so it follows the adapter just set.
            itemView.findViewById<CircleIndicator3>(R.id.indicator).setVisible(room.album.size > 1)
            itemView.findViewById<CircleIndicator3>(R.id.indicator).setViewPager(
                itemView.findViewById(
                    R.id.vpSlide
                )
            )
            //endregion Room images slider
        }
    }

    override fun getItemCount() = complexRooms.size

    inner class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
