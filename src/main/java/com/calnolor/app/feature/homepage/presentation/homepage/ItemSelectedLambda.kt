/*
 * When an item is selected, has the view model build a complex URL from the item's city slug,
 * complex type, slug and code, then opens it as a deep link.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import com.calnolor.app.library.base.data.model.Item

internal class ItemSelectedLambda(private val fragment: HomepageFragment) : Function1<Item, Unit> {
    override fun invoke(item: Item) {
        // The four values are passed by position, so their order must match the parameters of
        // buildComplexUrl.
        fragment.navigateToDeepLink(
            fragment.getFragmentViewModel().buildComplexUrl(
                item.citySlug,
                item.complexType,
                item.slug,
                item.code
            )
        )
    }
}
