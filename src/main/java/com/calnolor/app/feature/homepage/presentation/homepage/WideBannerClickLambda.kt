/*
 * Handles a tap on the wide banner: reports a WIDE banner click to the view model, then opens the
 * first banner's action as a deep link.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.BannerType

internal class WideBannerClickLambda(private val fragment: HomepageFragment, private val banners: List<BannerDataModel>) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.getFragmentViewModel()
        vm.onBannerClicked(BannerType.WIDE)
        // first() throws NoSuchElementException on an empty list, so banners must hold at least
        // one entry; any later entries are ignored.
        fragment.navigateToDeepLink(banners.first().action)
    }
}
