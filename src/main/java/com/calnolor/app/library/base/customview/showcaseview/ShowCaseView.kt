/*
 * Renders one ShowCaseDataModel as a titled section: a horizontal row of tag chips over a
 * horizontal, snapping carousel of items. bindShowCase stores the model, fills the title and chip
 * row, then filters items by the first tag. It hands them to showItems, which picks ComplexAdapter
 * or RoomAdapter by the model's type. Tapping a chip re-filters the stored items and replaces the
 * item adapter. Taps on any card reach the single callback from setListener.
 */
package com.calnolor.app.library.base.customview.showcaseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.model.Item
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import com.calnolor.app.library.base.utils.SpacingItemDecoration2
import com.zoodroom.app.R

class ShowCaseView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Assigned by bindShowCase. showItems and the chip callback both read it, so neither may run
     * before the first bind.
     */
    private lateinit var mShowCase: ShowCaseDataModel

    private lateinit var tvTitle: AppCompatTextView

    private lateinit var rvTags: RecyclerView

    private lateinit var rvItems: RecyclerView

    private lateinit var tagsAdapter: TagAdapter

    private var listener: ((Item) -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.showcase_view, this)

        tvTitle = findViewById(R.id.tvTitle)
        rvTags = findViewById(R.id.rvTags)
        rvItems = findViewById(R.id.rvItems)

        rvTags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Padding of margin_large at both ends with clipping off insets the first and last cards.
        // Neighbouring cards still draw into that padding while scrolling.
        rvItems.clipToPadding = false
        rvItems.clipChildren = false
        rvItems.setPadding(resources.getDimension(R.dimen.margin_large).toInt(), 0, resources.getDimension(R.dimen.margin_large).toInt(), 0)

        rvItems.addItemDecoration(SpacingItemDecoration2(AppUtils.dpToPx(6), AppUtils.dpToPx(6), AppUtils.dpToPx(6)))

        // A fling settles with the nearest card snapped into place.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(rvItems)
    }

    private fun showItems(items: List<Item>) {
        // A type other than COMPLEXES or ROOMS leaves whatever adapter rvItems already had.
        if (mShowCase.getType() === ShowCaseDataModel.Type.COMPLEXES) {
            rvItems.adapter = ComplexAdapter(items).apply {
                // Reads this view's listener at tap time, so a later setListener call still takes
                // effect on cards already shown.
                setListener {
                    listener?.invoke(it)
                }
            }
        } else if (mShowCase.getType() === ShowCaseDataModel.Type.ROOMS) {
            rvItems.adapter = RoomAdapter(items).apply {
                setListener {
                    listener?.invoke(it)
                }
            }
        }
    }

    fun setListener(listener: (Item) -> Unit) {
        this.listener = listener
    }

    fun bindShowCase(showCase: ShowCaseDataModel) {
        mShowCase = showCase

        val title = showCase.title
        tvTitle.text = title

        val tags = showCase.tags
        // With fewer than two tags there is no choice to offer, so the chip row is hidden. A
        // single tag still filters the items below.
        if (tags.size < 2) {
            rvTags.visibility = GONE
        } else {
            rvTags.visibility = VISIBLE
            // The first tag starts active. Each chip tap filters on that tag, swaps the item
            // adapter, then rebinds every chip so only the chosen one is highlighted.
            tagsAdapter = TagAdapter(tags, tags.first()).apply {
                setListener { selectedTag ->
                    val items = mShowCase.items.filter { it.tags.contains(selectedTag) }
                    showItems(items)

                    tagsAdapter.active = selectedTag
                    tagsAdapter.notifyDataSetChanged()
                }
            }
            rvTags.adapter = tagsAdapter
            rvTags.addItemDecoration(SpacingItemDecoration2(AppUtils.dpToPx(3), AppUtils.dpToPx(3), AppUtils.dpToPx(24)))
        }


        // The initial filter matches the chip marked active. Example: tags [A, B] show only items
        // whose tags contain A, and no tags show every item.
        val items = if (showCase.tags.isEmpty()) {
            mShowCase.items
        } else {
            mShowCase.items.filter { it.tags.contains(showCase.tags.first()) }
        }

        showItems(items)
    }
}
