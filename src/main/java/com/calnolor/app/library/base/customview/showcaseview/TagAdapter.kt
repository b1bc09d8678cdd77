/*
 * Shows tag strings as chips and reports the tapped tag to an optional callback. The chip equal to
 * active gets white text on the active background, and the rest get gray text on the inactive one.
 * The adapter never changes active itself; the owner assigns it and calls notifyDataSetChanged so
 * all chips restyle.
 */
package com.calnolor.app.library.base.customview.showcaseview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.library.base.util.inflate2
import com.zoodroom.app.R

internal class TagAdapter(private val tags: List<String>, var active: String) :
    RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        // Captures this tag, so a recycled chip reports the tag it now shows.
        holder.itemView.setOnClickListener {
            listener?.invoke(tag)
        }

        val title = holder.itemView.findViewById<TextView>(R.id.tvTag)
        title.text = tag

        // Both branches set text color and background, so a recycled chip never keeps its previous
        // styling. The match is plain string equality, so duplicate tags would both highlight.
        if (tag == active) {
            title.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
            holder.itemView.setBackgroundResource(R.drawable.active_filter_bg)
        } else {
            title.setTextColor(holder.itemView.context.resources.getColor(R.color.text_color_gray_600))
            holder.itemView.setBackgroundResource(R.drawable.inactive_filter_bg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = parent.inflate2(R.layout.item_showcase_tag)
        return TagViewHolder(view)
    }

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
