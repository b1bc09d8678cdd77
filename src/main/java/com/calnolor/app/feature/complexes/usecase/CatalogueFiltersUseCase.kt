/*
 * Fetches catalogue filters by passing the given filter model and the property type's type value
 * to the complexes repository, and returns its Resource unchanged.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.response.CatalogueFiltersDataModel
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.PropertyType

class CatalogueFiltersUseCase(private val complexesRepository: ComplexesRepository) {

    suspend fun fetchCatalogueFilters(
        model: CatalogueFiltersDataModel,
        propertyType: PropertyType
    ): Resource<CatalogueFiltersDataModel> {
        // Nothing is validated or mapped here, so the repository's status and errors reach the
        // caller as they are.
        return complexesRepository.getCatalogueFilters(model, propertyType.type)
    }
}
