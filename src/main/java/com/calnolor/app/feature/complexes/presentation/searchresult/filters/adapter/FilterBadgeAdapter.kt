/*
 * Shows key/text badge items as rows with a title and a switch in a RecyclerView. Each switch
 * change goes to one caller-supplied callback as the item's key and new state. Assigning data
 * redraws every row through an observable delegate, and each bind sets the title from text and the
 * switch from active.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.calnolor.app.feature.complexes.data.model.response.KeyTextDataModel
import com.calnolor.app.library.base.util.inflate2
import com.zoodroom.app.feature_complexes.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FilterBadgeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Notifies a full data-set change after every assignment to data, with no diff between the old
     * and new lists.
     */
    private class BadgeItemsObservable(
            initialValue : List<KeyTextDataModel>,
                private val adapter: FilterBadgeAdapter
            ) :
        ObservableProperty<List<KeyTextDataModel>>(initialValue) {
        override fun afterChange(
                property: KProperty<*>,
                oldValue: List<KeyTextDataModel>,
                newValue: List<KeyTextDataModel>) {
            adapter.notifyDataSetChanged()
        }
    }

    private val dataDelegate = BadgeItemsObservable(
            emptyList(),
            this
    )
    var data by dataDelegate

    private var listener: ((filter: String, active: Boolean) -> Unit)? = null

    fun setListener(listener: (filter: String, active: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates BadgeViewHolder.
        val hld = holder as BadgeViewHolder
        val badges = data[position]

        // Replacing the listener on each bind keeps a recycled switch reporting the key of the
        // item now bound.
        hld.itemView.findViewById<SwitchMaterial>(R.id.sw_badge).setOnCheckedChangeListener { _, checked ->
            listener?.invoke(badges.key, checked)
        }

        hld.itemView.findViewById<AppCompatTextView>(R.id.txt_badge_title).text = badges.text
        hld.itemView.findViewById<SwitchMaterial>(R.id.sw_badge).isChecked = badges.active
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate2(R.layout.item_filter_badge)
        return BadgeViewHolder(view)
    }

    /**
     * Empty holder, so views are looked up by id in onBindViewHolder.
     */
    inner class BadgeViewHolder(
            itemView : View
    ) : RecyclerView.ViewHolder(itemView) {

    }
}
