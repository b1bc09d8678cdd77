/*
 * Shows each Item of a fixed list as a card with title, subtitle, formatted price and first album
 * image. Taps on a card are reported to one optional callback. RecyclerView inflates
 * item_showcase_complex in onCreateViewHolder and fills it in onBindViewHolder. The holder keeps
 * no view references, so each bind looks its views up again.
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
import com.calnolor.app.library.base.data.model.Item
import com.calnolor.app.library.base.util.inflate2
import com.zoodroom.app.R

internal class ComplexAdapter(private val items: List<Item>) : RecyclerView.Adapter<ComplexAdapter.ComplexViewHolder>() {

    private var listener: ((Item) -> Unit)? = null

    fun setListener(listener: (Item) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ComplexViewHolder, position: Int) {
        val item = items[position]
        // The lambda captures this position's item, so a recycled view gets a fresh listener for
        // its new item. It reads listener at tap time, so setListener works before or after
        // binding.
        holder.itemView.setOnClickListener {
            listener?.invoke(item)
        }

        holder.itemView.findViewById<TextView>(R.id.tvComplexName).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvShortAddress).text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.tvAveragePriceValue).text = AppUtils.formatPrice(item.price)

        val image = holder.itemView.findViewById<ImageView>(R.id.ivComplexImage)

        // getOrNull(0) yields null instead of throwing when the album is empty. The placeholder
        // shows until Coil's request finishes, and corners are rounded by 4 passed through
        // AppUtils.dpToPx.
        val imageRequest = ImageRequest.Builder(image.context)
            .data(item.album.getOrNull(0))
            .target(image)
            .placeholder(R.drawable.ic_placeholder)
            .transformations(RoundedCornersTransformation(AppUtils.dpToPx(4).toFloat()))
            .build()
        image.context.imageLoader.enqueue(imageRequest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplexViewHolder {
        val view = parent.inflate2(R.layout.item_showcase_complex)
        return ComplexViewHolder(view)
    }

    inner class ComplexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
