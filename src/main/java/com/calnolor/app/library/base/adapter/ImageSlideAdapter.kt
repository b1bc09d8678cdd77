package com.calnolor.app.library.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.library.base.ui.util.inflate
import com.calnolor.app.library.base.ui.util.setDebouncedClickListener
import com.zoodroom.app.R
import d.g_2

/**
 * Shows image URLs as slides; radius rounds only the top two corners.
 */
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
        // Cast holds because onCreateViewHolder only ever creates ImageViewHolder.
        val viewHolder = holder as ImageViewHolder
        val item = imageModelArrayList[position]

        holder.itemView.setDebouncedClickListener {
            // Uses adapterPosition at click time rather than the bound position, so a shifted item
            // reports its current index.
            listener?.invoke(viewHolder.adapterPosition)
        }

        val imageView = holder.itemView.findViewById<ImageView>(R.id.image)
        val imageLoader: g_2 = d.b.a(imageView.context)
        imageLoader.a(d.v.e_2(imageView.context).run {
            a(item)
            i(imageView)
            h(R.drawable.ic_placeholder)
            // Radius applies to the first two corners only; the other two stay square.
            e(d.x.b(radius, radius, 0f, 0f))
            f()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(parent.inflate(R.layout.item_image_slide))
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
