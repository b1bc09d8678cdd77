/*
 * Binds one banner row of the search results: the banner's image is loaded into the row's image
 * view, and taps on the row are sent back to the shared callbacks.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultCallbacks
import com.calnolor.app.library.base.util.setDebouncedClickListener
import androidx.appcompat.widget.AppCompatImageView
import com.zoodroom.app.feature_complexes.R

class BannerViewHolder(itemView: View, private val clickListener: SearchResultCallbacks) : RecyclerView.ViewHolder(itemView) {

    fun bindBanner(banner: SearchResultBannersDataModel) {
        itemView.apply {
            findViewById<AppCompatImageView>(R.id.img_banner).load(banner.image)
            // The receiver is itemView, so the whole row is the tap target, and the lambda
            // captures the banner from the latest bind.
            setDebouncedClickListener {
                clickListener.showBanners(banner)
            }
        }
    }

}
