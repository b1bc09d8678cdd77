/*
 * Carries a room, its availability and the initialized order together as read-only properties, all
 * typed as response data models.
 */
package com.calnolor.app.feature.complexes.domain

import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel

data class InitOrderFromComplexDomainModel(
    val room: RoomDataModel,
    val roomAvailability: RoomAvailabilityDataModel,
    val order: InitOrderDataModel
)
