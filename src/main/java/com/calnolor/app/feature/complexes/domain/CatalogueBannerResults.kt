/*
 * Pairs nullable catalogue and banner lists; only banners can be reassigned.
 */
package com.calnolor.app.feature.complexes.domain

data class CatalogueBannerResults(
    val catalogues: List<CatalogueItem>? = null,
    var banners: List<CatalogueItem>? = null
)
