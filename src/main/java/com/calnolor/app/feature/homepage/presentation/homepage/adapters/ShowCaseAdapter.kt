/*
 * Lists showcase sections in a RecyclerView. Each row is a ShowCaseView filled from one
 * ShowCaseDataModel, and item taps from any row are forwarded to one optional callback.
 */
package com.calnolor.app.feature.homepage.presentation.homepage.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.library.base.customview.showcaseview.ShowCaseView
import com.calnolor.app.library.base.data.model.Item
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import com.calnolor.app.library.base.util.inflate2 as inflate
import com.zoodroom.app.feature_homepage.R

class ShowCaseAdapter(private val showCases: List<ShowCaseDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read only when a tap happens, so a listener set after binding still takes effect,
     * and a null value means taps are ignored.
     */
    private var onItemClick: ((item: Item) -> Unit)? = null

    fun setOnItemClickListener(listener: (item: Item) -> Unit) {
        onItemClick = listener
    }

    inner class ShowCaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_showcase)
        return ShowCaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return showCases.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val showCase = showCases[position]
        // The listener is replaced on each bind before the data is bound, so a recycled view
        // forwards taps to this adapter's current callback.
        holder.itemView.findViewById<ShowCaseView>(R.id.showcaseView).setListener {
            onItemClick?.invoke(it)
        }
        holder.itemView.findViewById<ShowCaseView>(R.id.showcaseView).bindShowCase(showCase)
    }
}
