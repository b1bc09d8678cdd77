/*
 * Loads each string in the list into its own slide item through Coil, with a placeholder and only
 * the top two corners rounded by the given radius. Taps report the item's position to an optional
 * listener set after construction. The list is fixed at construction, so the item count never
 * changes.
 */
package com.calnolor.app.library.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.R
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class ImageSlideAdapter(
        private val imageModelArrayList: List<String>,
        private var radius: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = imageModelArrayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder always creates an ImageViewHolder.
        val viewHolder = holder as ImageViewHolder
        val item = imageModelArrayList[position]

        holder.itemView.setDebouncedClickListener {
            // The position is read when the tap happens, so it reflects any shift since binding.
            // With no listener set, taps do nothing.
            listener?.invoke(viewHolder.adapterPosition)
        }

        val imageView = holder.itemView.findViewById<ImageView>(R.id.image)
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        imageLoader.enqueue(ImageRequest.Builder(imageView.context).run {
            data(item)
            target(imageView)
            placeholder(R.drawable.ic_placeholder)
            // The order is top-left, top-right, bottom-left, bottom-right. With a radius of 8, the
            // top corners round by 8 and the bottom corners stay square.
            transformations(RoundedCornersTransformation(radius, radius, 0f, 0f))
            build()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(parent.inflate(R.layout.item_image_slide))
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
