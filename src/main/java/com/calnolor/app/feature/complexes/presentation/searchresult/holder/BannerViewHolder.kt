package com.calnolor.app.feature.complexes.presentation.searchresult.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultCallbacks
import com.calnolor.app.library.base.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.item_banner.view.img_banner

class BannerViewHolder(itemView: View, private val clickListener: SearchResultCallbacks) : RecyclerView.ViewHolder(itemView) {

    fun bindBanner(banner: SearchResultBannersDataModel) {
        itemView.apply {
            img_banner.load(banner.image)
            // The listener is set again on each bind, so a reused row opens the banner it
            // currently shows rather than the one it showed before.
            setDebouncedClickListener {
                clickListener.showBanners(banner)
            }
        }
    }

}
