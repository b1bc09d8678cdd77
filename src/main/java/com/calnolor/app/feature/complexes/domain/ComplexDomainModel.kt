/*
 * Bundles one complex with the list of its room search results, both typed as response data
 * models.
 */
package com.calnolor.app.feature.complexes.domain

import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel

data class ComplexDomainModel(
    val complex: ComplexDataModel,
    val complexRooms: List<SearchResultDataModel>
)
