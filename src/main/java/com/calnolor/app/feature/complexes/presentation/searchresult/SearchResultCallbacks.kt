/*
 * Declares four receivers for search data models: results, updated results, banners and the
 * apartment catalog, each passed as its response model; implementers decide how each one is shown.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel

interface SearchResultCallbacks {
    fun showResults(results: SearchResultDataModel)
    fun showUpdatedResults(results: SearchResultDataModel)
    fun showBanners(results: SearchResultBannersDataModel)
    fun showCatalog(results: ApartmentCatalogDataModel)
}
