/*
 * Handles a tap on the slider banner at a given position: reports a SLIDER banner click to the
 * view model, then opens that banner's action as a deep link.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.BannerType

internal class BannerSliderClickLambda(private val fragment: HomepageFragment, private val banners: List<BannerDataModel>) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val vm = fragment.getFragmentViewModel()
        vm.onBannerClicked(BannerType.SLIDER)
        // position must be a valid index into banners, or this throws IndexOutOfBoundsException.
        fragment.navigateToDeepLink(banners[position].action)
    }
}
