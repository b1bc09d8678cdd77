/*
 * RecyclerView adapter that lists cities by name in item_search rows and reports taps to one
 * listener. Assigning cities fires CityListProperty, which redraws the whole list. Each bind
 * attaches a click handler that passes that row's city to whatever listener is set when the tap
 * happens.
 */
package com.calnolor.app.feature.homepage.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_homepage.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only reassigning the property notifies the adapter; changing a mutable list in place after
     * assigning it does not refresh the rows.
     */
    var cities by CityListProperty()
    private var listener: ((CityDataModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (CityDataModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CityViewHolder)

        val cityDataModel = cities[position]

        // This is set again on every bind so a recycled row reports its current city, not the one
        // it showed before.
        holder.itemView.setDebouncedClickListener {
            listener?.invoke(cityDataModel)
        }

        holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitle).text = cityDataModel.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_search)
        return CityViewHolder(view)
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The list starts empty, so getItemCount is zero until the first assignment.
     */
    inner class CityListProperty : ObservableProperty<List<CityDataModel>>(emptyList()) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<CityDataModel>,
            newValue: List<CityDataModel>
        ) {
            notifyDataSetChanged()
        }
    }
}
