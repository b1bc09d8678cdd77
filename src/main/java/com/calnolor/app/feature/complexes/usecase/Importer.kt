/*
 * Loads one page of catalogue search results. On page 1 it also loads the destination banners,
 * running both calls at the same time and merging them into CatalogueBannerResults. If either call
 * is non-OK, the first failing status is returned, with error details only outside the production
 * flavor.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.BuildConfig
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.domain.CatalogueBannerResults
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.AppUtils.runInScope as execute
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class Importer(private val repository: ComplexesRepository) {

    suspend fun loadPagedRooms(
        searchRequest: SearchRequest,
        currentPage: Int,
    ): Resource<CatalogueBannerResults> {
        return execute {

            val searchCall = async { repository.getSimilarRooms(searchRequest, currentPage) }
            val bannersCall = if (currentPage == 1) {
                // A null destination slug is sent as an empty string rather than skipping the
                // banner call.
                async { repository.getSearchBanners(searchRequest.destinationSlug ?: "") }
            } else null

            // listOfNotNull drops the missing banner call on later pages, so only calls that were
            // started are awaited.
            listOfNotNull(searchCall, bannersCall).awaitAll()
            val searchResource = searchCall.await()
            val bannersResource = bannersCall?.await()


            // The search resource comes first, so when both calls fail its status is the one
            // reported.
            val errors = listOfNotNull(searchResource, bannersResource).filter { it.statusCode != ResultStatus.OK }

            if (errors.isNotEmpty()) {
                // Error details are only passed on outside production builds
                val errorResult = (if(BuildConfig.FLAVOR == "production") null else {
                    errors[0].errors?.firstOrNull()
                }).run { Resource.error<CatalogueBannerResults>(this, errors[0].statusCode) }
                return@execute errorResult
            }
            val mergedResult = CatalogueBannerResults(searchResource.data)
            // Banners are assigned only on page 1, where the error check above has already
            // confirmed the banner call returned OK.
            if (currentPage == 1) mergedResult.banners = bannersResource!!.data!!
            // The returned page number comes from the search response, not from currentPage.
            Resource(data = mergedResult, page = searchResource.page, statusCode = ResultStatus.OK)
        }

    }

}
