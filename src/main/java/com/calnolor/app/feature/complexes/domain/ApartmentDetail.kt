package com.calnolor.app.feature.complexes.domain

import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel

/**
 * One apartment as loaded for its detail page.
 */
data class ApartmentDetail(val apartment: ApartmentDataModel)
