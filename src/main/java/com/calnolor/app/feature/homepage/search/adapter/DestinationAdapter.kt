/*
 * RecyclerView adapter that shows destinations as title, subtitle and icon rows in item_search and
 * passes taps to one listener. Assigning destinations redraws every row through
 * DestinationListProperty. Each bind picks the icon by checking recentMode first and the
 * destination type second.
 */
package com.calnolor.app.feature.homepage.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_homepage.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * recentMode is read only while binding, so changing it affects rows only once they are rebound,
 * for example after destinations is reassigned.
 */
class DestinationAdapter(var recentMode: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var destinations by DestinationListProperty()
    private var listener: ((DestinationDataModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (DestinationDataModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = destinations.size

    /**
     * The cast holds because onCreateViewHolder only ever builds DestinationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DestinationViewHolder)

        val destinationDataModel = destinations[position]

        // This is set again on every bind so a recycled row reports the destination it now shows;
        // the listener is read at tap time.
        holder.itemView.setDebouncedClickListener {
            listener?.invoke(destinationDataModel)
        }

        holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text = destinationDataModel.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSubTitle).text = destinationDataModel.subtitle

        // In recent mode every row gets the recent icon. Otherwise a complex gets the residence
        // icon, and anything else gets the pin, including an unknown type such as "area" that
        // getType maps to CITY.
        if (recentMode) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(com.zoodroom.app.R.drawable.ic_recent_search)
        } else if (destinationDataModel.getType().type == DestinationDataModel.DestinationType.COMPLEX.type) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(com.zoodroom.app.R.drawable.ic_residence)
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivIcon).setImageResource(com.zoodroom.app.R.drawable.ic_pin)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_search)
        return DestinationViewHolder(view)
    }

    inner class DestinationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class DestinationListProperty : ObservableProperty<List<DestinationDataModel>>(emptyList()) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<DestinationDataModel>,
            newValue: List<DestinationDataModel>
        ) {
            notifyDataSetChanged()
        }
    }
}
