/*
 * Binds each Item of a fixed list into an item_showcase_room card: title, subtitle, tonight price,
 * unique feature badge and first album image. Taps on a card go to one optional callback. Views
 * are found with findViewById on every bind, since the holder stores nothing. The callback is read
 * only when a card is tapped, so setListener may come before or after the list is shown.
 */
package com.calnolor.app.library.base.customview.showcaseview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.customview.simplecomponents.UniqueFeatureView
import com.calnolor.app.library.base.data.model.Item
import com.calnolor.app.library.base.util.inflate2
import com.zoodroom.app.R

internal class RoomAdapter(private val items: List<Item>) : RecyclerView.Adapter<RoomAdapter.RoomViewHolder>() {

    private var listener: ((Item) -> Unit)? = null

    fun setListener(listener: (Item) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = items[position]
        // Re-set on every bind so a recycled card reports the item at its current position, not
        // the one it showed before.
        holder.itemView.setOnClickListener {
            listener?.invoke(item)
        }

        holder.itemView.findViewById<TextView>(R.id.tvComplexName).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvRoomName).text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.tvTonightPriceValue).text = AppUtils.formatPrice(item.price)

        holder.itemView.findViewById<TextView>(R.id.tvTonightPriceValue).text = AppUtils.formatPrice(item.price)

        // Both the feature and its level come from the item, so the badge is redrawn on every
        // bind.
        holder.itemView.findViewById<UniqueFeatureView>(R.id.uniqueFeature).setFeature(item.uniqueFeature, item.uniqueFeatureLevel)

        val image = holder.itemView.findViewById<ImageView>(R.id.ivRoomImage)

        // An empty album gives null data through getOrNull rather than an index error. The
        // placeholder fills the image until the load completes, and corners are rounded by 4
        // passed through AppUtils.dpToPx.
        val imageRequest = ImageRequest.Builder(image.context)
            .data(item.album.getOrNull(0))
            .target(image)
            .placeholder(R.drawable.ic_placeholder)
            .transformations(RoundedCornersTransformation(AppUtils.dpToPx(4).toFloat()))
            .build()
        image.context.imageLoader.enqueue(imageRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view = parent.inflate2(R.layout.item_showcase_room)
        return RoomViewHolder(view)
    }

    inner class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
