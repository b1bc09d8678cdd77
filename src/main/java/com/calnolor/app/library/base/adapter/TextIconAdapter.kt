/*
 * Shows rows of text with an icon taken from the data list; every reassignment of data redraws the
 * whole list. A tap passes that row's model to an optional listener. Each icon loads through Coil
 * from iconUrl when present; otherwise it is set from the icon resource id. The constructor flag
 * picks one of two row layouts, which then applies to all rows.
 */
package com.calnolor.app.library.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.R
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextIconAdapter(
        private val withSeparator: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Calls notifyDataSetChanged after every assignment to data, even when the new list equals the
     * old one. Only reassigning the property triggers it.
     */
    class DataObservableProperty(
            initialValue: List<TextIconModel>,
            private val adapter: TextIconAdapter
    ) : ObservableProperty<List<TextIconModel>>(initialValue) {
        override fun afterChange(
                property: KProperty<*>,
                oldValue: List<TextIconModel>,
                newValue: List<TextIconModel>
        ) = adapter.notifyDataSetChanged()
    }

    var data: List<TextIconModel> by DataObservableProperty(listOf(), this)

    private var listener: ((TextIconModel) -> Unit)? = null

    fun setListener(listener: (TextIconModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        holder.itemView.setDebouncedClickListener {
            // This captures the model bound here, not a position, so the tap reports that model
            // even if the list is later replaced.
            listener?.invoke(item)
        }

        holder.itemView.findViewById<AppCompatTextView>(R.id.tvText).text = item.text
        // The let block returns the enqueued request, which is non-null, so the elvis branch runs
        // only when iconUrl is null. With the default icon of 0, that branch leaves the view
        // without a drawable.
        item.iconUrl?.let {
            val ivIcon = holder.itemView.findViewById<AppCompatImageView>(R.id.ivIcon)
            val imageLoader: ImageLoader = Coil.imageLoader(ivIcon.context)
            imageLoader.enqueue(ImageRequest.Builder(ivIcon.context).run {
                data(it)
                target(ivIcon)
                build()
            })
        } ?: holder.itemView.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(item.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextIconViewHolder(if (withSeparator)
            parent.inflate(R.layout.item_text_icon_separator) else
            parent.inflate(R.layout.item_text_icon))
    }

    inner class TextIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
