/*
 * Builds one catalogue page by fetching the apartment catalog in parallel through
 * ComplexesRepository, plus search banners on page 1 only. Once all calls finish, it either merges
 * the results into a CatalogueBannerResults inside an OK Resource, or returns an error Resource
 * built from the first non-OK result in list order.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.BuildConfig
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.domain.CatalogueBannerResults
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ComplexPageUseCase(private val complexesRepository: ComplexesRepository) {

    /**
     * The opt-in is needed because Deferred.getCompleted is an experimental coroutines API.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadComplexPage(
        request: SearchRequest,
        page: Int
    ): Resource<CatalogueBannerResults> = AppUtils.runInScope {
        // Fetch in parallel.
        val awaitAll = mutableListOf<Deferred<Resource<*>>>(
            async { complexesRepository.getApartmentCatalog(request, page) })
        // Banners are added second, so when present they sit at index 1 and the catalog at index
        // 0; the reads below depend on this order.
        if (page == 1)
            awaitAll.add(async {
                complexesRepository.getSearchBanners(
                    request.destinationSlug ?: ""
                )
            })
        // After this call every Deferred has completed, so getCompleted below cannot fail for
        // being unfinished; if a call threw, awaitAll rethrows that exception here.
        awaitAll.awaitAll()

        // Get errors if any.
        val firstErrors = awaitAll.filter { it.getCompleted().statusCode != ResultStatus.OK }
        // If both calls fail, the catalog's error wins because it comes first, and the status code
        // is taken from that same entry.
        if (firstErrors.isEmpty()) {
            val apartmentCatalogResult = awaitAll[0].getCompleted()
            val result = CatalogueBannerResults(
                apartmentCatalogResult.data as List<ApartmentCatalogDataModel>?
            )
            if (page == 1) {
                val bannersResult = awaitAll[1].getCompleted()
                result.banners = bannersResult.data!! as List<SearchResultBannersDataModel>
            }
            // Only the catalog result's page is passed on.
            Resource(
                data = result,
                page = apartmentCatalogResult.page,
                statusCode = ResultStatus.OK
            )
        } else Resource.error(
            // Error details are only passed on outside the production flavor.
            if (BuildConfig.FLAVOR != "production") firstErrors.first()
                .getCompleted().errors?.firstOrNull() else null,
            firstErrors.first().getCompleted().statusCode
        )
    }
}
