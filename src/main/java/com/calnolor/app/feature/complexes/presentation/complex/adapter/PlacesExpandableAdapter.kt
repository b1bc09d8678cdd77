/*
 * Backs an expandable list of places grouped by category. The given places are grouped once by
 * categorySlug when the adapter is built, and every group and child lookup reads that grouping by
 * position. Group rows show the category name and an open or close icon by expansion state; child
 * rows show a place's name and distance. A view handed back by the list is refilled, and otherwise
 * a new one is inflated.
 */
package com.calnolor.app.feature.complexes.presentation.complex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.calnolor.app.feature.complexes.data.model.response.PlaceModel
import com.zoodroom.app.feature_complexes.R

class PlacesExpandableAdapter(
    private val context: Context,
    private val places: List<PlaceModel>,
) : BaseExpandableListAdapter() {

    /**
     * groupBy keeps keys in first-appearance order, so slugs A, B, A give group 0 holding both A
     * places and group 1 holding the B place; no group is empty, which lets first() run without a
     * check.
     */
    private var groupedPlaces = places.groupBy { it.categorySlug }

    // Places of one category; groups follow the order in which categories first appear
    private fun groupItems(groupPosition: Int) = groupedPlaces.values.elementAt(groupPosition)

    override fun getGroup(groupPosition: Int): Any {
        // The title comes from the group's first place, so places sharing a slug but naming the
        // category differently all show the first one's name.
        return groupItems(groupPosition).first().categoryName
    }

    override fun getChild(groupPosition: Int, childPosition: Int): PlaceModel {
        return groupItems(groupPosition)[childPosition]
    }

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View = (convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_places_group, null)).apply {
            findViewById<TextView>(R.id.tvGroupTitle).text = groupItems(groupPosition).first().categoryName
            // The icon is set on every call, so a reused view never keeps another group's
            // expansion icon.
            val imageResource = if (isExpanded) R.drawable.ic_close_places else R.drawable.ic_open_places
            findViewById<AppCompatImageView>(R.id.ivGroupState).setImageResource(imageResource)
        }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View = (convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_place, null)).apply {
            // Both texts are overwritten on each call, which keeps a reused child view from
            // showing a previous place.
            getChild(groupPosition, childPosition).run {
                findViewById<AppCompatTextView>(R.id.tvPlace).text = name
                findViewById<AppCompatTextView>(R.id.tvDistance).text = distance
            }
        }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groupItems(groupPosition).size
    }

    override fun getGroupCount(): Int = groupedPlaces.size

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
