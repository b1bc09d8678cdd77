/*
 * Shows key/text filter items as checkboxes in a RecyclerView and reports each toggle to one
 * caller-supplied callback with the item's key and new state. Assigning data redraws the whole
 * list through a property delegate, and each bind takes the checked state and label from the item.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.complexes.data.model.response.KeyTextDataModel
import com.calnolor.app.library.base.util.inflate2
import com.zoodroom.app.feature_complexes.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Calls notifyDataSetChanged after every assignment to data, even when the new list equals the
     * old one.
     */
    private class FilterItemsObservable(
            initialValue : List<KeyTextDataModel>,
            private val adapter: FilterAdapter
    ) : ObservableProperty<List<KeyTextDataModel>>(initialValue) {
        override fun afterChange(
                property: KProperty<*>,
                oldValue: List<KeyTextDataModel>,
                newValue: List<KeyTextDataModel>
        ) {
            adapter.notifyDataSetChanged()
        }
    }

    private val dataDelegate = FilterItemsObservable(
            emptyList(),
            this
    )
    var data by dataDelegate

    /**
     * Null until setListener is called, and toggles before that are dropped.
     */
    private var listener: ((filter: String, checked: Boolean) -> Unit)? = null
    fun setListener(listener: (filter: String, checked: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hld = holder as FilterViewHolder
        val filter = data[position]

        // Rebinding a recycled holder replaces its previous listener, so the callback carries this
        // position's key.
        hld.itemView.findViewById<AppCompatCheckBox>(R.id.chk_filter).setOnCheckedChangeListener { _, checked ->
            listener?.invoke(filter.key, checked)
        }

        hld.itemView.findViewById<AppCompatCheckBox>(R.id.chk_filter).isChecked = filter.active
        hld.itemView.findViewById<AppCompatCheckBox>(R.id.chk_filter).text = filter.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate2(R.layout.item_filter)

        return FilterViewHolder(view)
    }

    /**
     * Holds no view references, so the checkbox is found by id on each bind.
     */
    inner class FilterViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
