/*
 * Builds a complex page for a search from two repository calls made in order: first the detail of
 * the requested complex, then the search results for the whole request. Missing slugs, destination
 * or filters stop the call with BAD_REQUEST before any request is made. The first response that
 * fails returns its status code as an error. Data is combined into a ComplexDomainModel only when
 * both calls succeed.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.feature.complexes.domain.ComplexDomainModel
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.AppUtils.runInScope

class ComplexSearchUseCase(
    private val complexesRepository: ComplexesRepository
) {
    suspend fun searchComplexes(
        searchRequest: SearchRequest
    ): Resource<ComplexDomainModel> {
        return runInScope {
            val complexesSlugs = searchRequest.complexesSlugs
            // This check and the next two reject both null and empty values, so the first() calls
            // below always find an element.
            if (complexesSlugs.isNullOrEmpty()) {
                return@runInScope Resource.error(ResultStatus.BAD_REQUEST)
            }
            val destinationSlug = searchRequest.destinationSlug
            if (destinationSlug.isNullOrEmpty()) {
                return@runInScope Resource.error(ResultStatus.BAD_REQUEST)
            }
            val complexFilters = searchRequest.complexFilters
            if (complexFilters.isNullOrEmpty()) {
                return@runInScope Resource.error(ResultStatus.BAD_REQUEST)
            }
            // Only the first slug and the first filter are used, so with slugs [a, b] only a is
            // fetched.
            val complexDetailResponse = complexesRepository.getComplex(
                complexesSlugs.first(),
                destinationSlug,
                complexFilters.first()
            )
            if (complexDetailResponse.statusCode != ResultStatus.OK) {
                // Error details are only passed on outside production builds
                val error =
                    if ("production" != "production") complexDetailResponse.errors?.firstOrNull() else null
                return@runInScope Resource.error(error, complexDetailResponse.statusCode)
            }

            // This runs only after the detail call has succeeded, so a failed detail response
            // skips this request; it passes the whole search request and the literal 1.
            val complexesResponse = complexesRepository.getSearchResults(
                searchRequest,
                1
            )
            if (complexesResponse.statusCode != ResultStatus.OK) {
                val error =
                    if ("production" != "production") complexesResponse.errors?.firstOrNull() else null
                return@runInScope Resource.error(error, complexesResponse.statusCode)
            }
            // Both data fields are asserted non-null once their status is OK, and the detail data
            // must also be a ComplexDataModel or the cast throws.
            val complexDetailDataModel = complexDetailResponse.data!! as ComplexDataModel

            val complexesDataModel = complexesResponse.data!!

            return@runInScope Resource(
                ComplexDomainModel(complexDetailDataModel, complexesDataModel),
                statusCode = ResultStatus.OK
            )
        }
    }

}
