/*
 * Shows rooms from other complexes as image cards in a RecyclerView. Assigning similarRooms
 * replaces the whole list and rebinds every row, and onBindViewHolder fills each row from the room
 * at its position: first album photo or placeholder, title, the complex's display name and short
 * address, and the price block, with missing prices counted as zero. Clicks on a row hand that
 * row's room to the callback set through setOnRoomClickListener, and the callback does nothing
 * while none is set.
 */
package com.calnolor.app.feature.complexes.presentation.complex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.customview.simplecomponents.PromotionPriceView
import com.calnolor.app.library.base.util.inflate2
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import coil.load
import coil.transform.RoundedCornersTransformation

import kotlin.properties.Delegates

class SimilarRoomsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var roomClickListener: ((SearchResultDataModel) -> Unit)? = null

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all visible rows are
     * rebound; reassigning the property is the only path here that triggers a redraw.
     */
    var similarRooms: List<SearchResultDataModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    fun setOnRoomClickListener(listener: (SearchResultDataModel) -> Unit) {
        roomClickListener = listener
    }

    override fun getItemCount() = similarRooms.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimilarRoomViewHolder).run {
            val room = similarRooms[position]
            itemView.run {
                // The listener is read at click time, so a callback set after binding still gets
                // the room captured for this row.
                setDebouncedClickListener { roomClickListener?.invoke(room) }
                if (!room.album.isNullOrEmpty()) {
                    val iv = findViewById<AppCompatImageView>(R.id.ivRoom)
                    // Loads the first album image into the view with a placeholder and rounded corners
                    iv.load(room.album.first()) {
                        placeholder(R.drawable.ic_placeholder)
                        // The 4 dp radius is converted to pixels and used for all four corners
                        // alike.
                        val radius = AppUtils.dpToPx(4).toFloat()
                        transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                    }
                } else {
                    // Recycled rows would otherwise keep the previous room's photo when this
                    // room's album is null or empty.
                    findViewById<AppCompatImageView>(R.id.ivRoom).setImageResource(R.drawable.ic_placeholder)
                }
                findViewById<AppCompatTextView>(R.id.tvRoomTitle).text = room.title
                // Unlike prices, complex is dereferenced without a null check.
                findViewById<AppCompatTextView>(R.id.tvComplexName).text = room.complex.displayName
                findViewById<AppCompatTextView>(R.id.tvShortAddress).text = room.complex.shortAddress

                // Null prices give 0 for both amounts and no promotion; promotion 15 marks the
                // price as promoted and shows the container below, while 0 or null hides it.
                findViewById<PromotionPriceView>(R.id.pricePromotion).setPrices(
                    room.prices?.rawPrice ?: 0,
                    room.prices?.perNight ?: 0,
                    (room.prices?.promotion ?: 0) > 0
                )
                findViewById<LinearLayout>(R.id.llPromotionContainer).setVisible((room.prices?.promotion ?: 0) > 0)
                // Runs for any non-null promotion, including 0, so the value text is written even
                // while the container is hidden.
                room.prices?.promotion?.let {
                    findViewById<AppCompatTextView>(R.id.tvPromotionValue).text = AppUtils.formatPrice(it.toInt())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimilarRoomViewHolder(parent.inflate2(R.layout.item_similar_room))

    inner class SimilarRoomViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
