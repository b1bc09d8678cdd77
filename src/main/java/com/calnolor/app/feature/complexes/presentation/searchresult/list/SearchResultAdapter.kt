/*
 * Feeds a RecyclerView a growing list of catalogue items of several kinds. Callers add a page by
 * assigning newComplexesData, whose delegate appends that page to the private items and reports
 * the insert, and clear empties the list. Each position gets a view type from its item's class
 * and, for search results, from the ordinal of the item's type. onCreateViewHolder and
 * onBindViewHolder use the same constants to create and cast holders, and setClickListener must
 * run before the first holder is created.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.feature.complexes.domain.CatalogueItem
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultCallbacks
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.ApartmentViewHolder
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.BannerViewHolder
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.SearchResultViewHolder as ComplexDisabledViewHolder
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.ComplexViewHolder
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.SearchResultViewHolder2 as RoomDisabledViewHolder
import com.calnolor.app.feature.complexes.presentation.searchresult.holder.RoomViewHolder
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.zoodroom.app.feature_complexes.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this gives the last page assigned, not every item shown. The initial empty list
     * never triggers afterChange.
     */
    var newComplexesData: List<CatalogueItem> by ItemsObserver(mutableListOf())
    private var items: MutableList<CatalogueItem> = mutableListOf()
    /**
     * Read in onCreateViewHolder, so if setClickListener was not called, creating a holder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: SearchResultCallbacks

    // Every newly assigned list is appended to the items already shown.
    inner class ItemsObserver(initialValue: List<CatalogueItem>) : ObservableProperty<List<CatalogueItem>>(initialValue) {
        /**
         * Runs on every assignment, even of an equal or identical list, so assigning the same page
         * again shows it twice.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<CatalogueItem>, newValue: List<CatalogueItem>) {
            // newComplexesData already equals newValue here. Example: with 3 items shown and a
            // page of 2 assigned, this is 3, items grows to 5, and rows 3 to 4 are reported as
            // inserted.
            val positionInserted = items.size
            items.addAll(newComplexesData)
            notifyItemRangeInserted(positionInserted, newComplexesData.size)
        }
    }

    /**
     * Positions restart at zero, but newComplexesData keeps its last page, so the next assignment
     * appends to an empty list.
     */
    fun clear() {
        items = mutableListOf()
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: SearchResultCallbacks) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An item that is neither an apartment nor a search result gets the banner type. A position
     * out of range throws from items.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ApartmentCatalogDataModel ->
                VIEW_TYPE_APARTMENT
            is SearchResultDataModel ->
                // Matched by the declaration order of the item's type
                when (item.type.ordinal) {
                    0 ->
                        VIEW_TYPE_COMPLEX
                    1 ->
                        VIEW_TYPE_ROOM
                    // Ordinals 0 and 2 both give the complex row and 1 gives the room row. Any
                    // higher ordinal throws.
                    2 -> VIEW_TYPE_COMPLEX
                    else -> throw NoWhenBranchMatchedException()
                }
            else -> return VIEW_TYPE_BANNER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item instead of being read from the holder. The
        // casts below hold only while this mapping and onCreateViewHolder agree; if they differ, a
        // ClassCastException is thrown.
        val viewType = getItemViewType(position)
        when (viewType) {
            VIEW_TYPE_COMPLEX -> {
                (holder as ComplexViewHolder).bind(items[position] as SearchResultDataModel)
            }
            VIEW_TYPE_APARTMENT -> {
                (holder as ApartmentViewHolder).bind(items[position] as ApartmentCatalogDataModel)
            }
            VIEW_TYPE_ROOM -> {
                (holder as RoomViewHolder).bind(items[position] as SearchResultDataModel)
            }
            VIEW_TYPE_ROOM_DISABLED -> {
                (holder as RoomDisabledViewHolder).bind(items[position] as SearchResultDataModel)
            }
            VIEW_TYPE_COMPLEX_DISABLED -> {
                (holder as ComplexDisabledViewHolder).bind(items[position] as SearchResultDataModel)
            }
            VIEW_TYPE_BANNER -> {
                (holder as BannerViewHolder).bindBanner(items[position] as SearchResultBannersDataModel)
            }
        }
    }

    /**
     * Any view type without its own branch, the banner constant included, inflates a banner row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_COMPLEX ->
                ComplexViewHolder(parent.inflate(R.layout.item_catalog_complex), clickListener)
            VIEW_TYPE_APARTMENT ->
                ApartmentViewHolder(parent.inflate(R.layout.item_catalog_rental), true, clickListener)
            VIEW_TYPE_ROOM ->
                RoomViewHolder(parent.inflate(R.layout.item_catalog_room), clickListener)
            VIEW_TYPE_COMPLEX_DISABLED ->
                ComplexDisabledViewHolder(parent.inflate(R.layout.item_catalog_complex_disabled), clickListener)
            VIEW_TYPE_ROOM_DISABLED ->
                RoomDisabledViewHolder(parent.inflate(R.layout.item_catalog_room_disabled), clickListener)
            else ->
                BannerViewHolder(parent.inflate(R.layout.item_banner), clickListener)
        }
    }

    /**
     * These values only need to be distinct, because RecyclerView pools and reuses holders by view
     * type.
     */
    companion object {
        private const val VIEW_TYPE_ROOM = 0
        private const val VIEW_TYPE_COMPLEX = 1
        private const val VIEW_TYPE_APARTMENT = 2
        private const val VIEW_TYPE_ROOM_DISABLED = 3
        private const val VIEW_TYPE_COMPLEX_DISABLED = 4
        private const val VIEW_TYPE_BANNER = 5
    }
}
