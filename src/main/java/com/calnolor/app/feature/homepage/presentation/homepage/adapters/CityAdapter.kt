/*
 * Shows cities in a RecyclerView, with each row's name, formatted complex count and image filled
 * on bind from one layout. Row taps go to one optional callback, which is looked up only when a
 * tap happens, so it can be set before or after the list is attached.
 */
package com.calnolor.app.feature.homepage.presentation.homepage.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.transform.RoundedCornersTransformation
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.zoodroom.app.feature_homepage.R

class CityAdapter(private val cities: List<CityDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until a listener is set, and taps do nothing while it stays null.
     */
    private var onCityClick: ((city: CityDataModel) -> Unit)? = null

    fun setOnCityClickListener(listener: (city: CityDataModel) -> Unit) {
        onCityClick = listener
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun dispatchClick(adapter: CityAdapter, item: CityDataModel, view: View) {
            adapter.onCityClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_city)
        return CityViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as CityViewHolder)
        val item = cities[position]
        // This is set again on every bind so that a recycled row reports the city now at this
        // position rather than the one it showed before.
        viewHolder.itemView.setOnClickListener { holder.dispatchClick(this, item, it) }

        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tvCityName).text = item.name
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tvComplexCount)
            .text = viewHolder.itemView.resources.getString(R.string.city_complex_count_placeholder)
                .format(item.complexCount)

        val imageView = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.ivImage)
        val loader = coil.Coil.imageLoader(imageView.context)
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(item.imageUrl)
            .target(imageView)
            .placeholder(com.zoodroom.app.R.drawable.ic_placeholder)
            .transformations(RoundedCornersTransformation(AppUtils.dpToPx(16).toFloat(), AppUtils.dpToPx(16).toFloat(),
                0f, 0f))
            .build()
        // The request runs asynchronously, and the placeholder drawable fills the image view until
        // the request completes.
        loader.enqueue(request)
    }
}
