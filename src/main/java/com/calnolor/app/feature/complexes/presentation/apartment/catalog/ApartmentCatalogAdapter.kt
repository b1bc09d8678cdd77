/*
 * Shows apartment catalog entries in a RecyclerView, one ApartmentViewHolder card per entry.
 * Assigning similarApartments goes through an ObservableProperty delegate whose afterChange calls
 * notifyDataSetChanged, so each assignment redraws the whole list. The click listener is handed to
 * each holder when the holder is created, so it must be set before the list first shows its items.
 */
package com.calnolor.app.feature.complexes.presentation.apartment.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.ApartmentViewHolder
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.zoodroom.app.feature_complexes.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ApartmentCatalogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class SimilarApartmentsObserver(
        initialValue: List<ApartmentCatalogDataModel>,
        val adapter: ApartmentCatalogAdapter
    ) :
        ObservableProperty<List<ApartmentCatalogDataModel>>(initialValue) {
        /**
         * Runs after every assignment, even when the new list equals the old one, because no
         * diffing is done.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<ApartmentCatalogDataModel>,
            newValue: List<ApartmentCatalogDataModel>
        ) {
            adapter.notifyDataSetChanged()
        }
    }

    private var itemClickListener: ((ApartmentCatalogDataModel) -> Unit)? = null

    private val similarApartmentsDelegate =
        SimilarApartmentsObserver(emptyList(), this)

    fun setOnItemClickListener(listener: (ApartmentCatalogDataModel) -> Unit) {
        itemClickListener = listener
    }

    var similarApartments: List<ApartmentCatalogDataModel> by similarApartmentsDelegate

    override fun getItemCount(): Int = similarApartments.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ApartmentViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ApartmentViewHolder).bind(
            similarApartments[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_catalog_rental)
        // The cast throws ClassCastException if the inflated view's layout params are not
        // RecyclerView.LayoutParams.
        val lp: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Each card takes four fifths of the list width
        lp.width = parent.measuredWidth / 5 * 4
        view.layoutParams = lp
        // The listener is captured here, so a later setOnItemClickListener call does not reach
        // holders that already exist.
        return ApartmentViewHolder(view, false, itemClickListener)
    }
}
