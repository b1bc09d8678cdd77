/*
 * Bundles a room's details and availability with two search-result lists, other rooms and similar
 * rooms; both lists are non-null, so an empty list means none.
 */
package com.calnolor.app.feature.complexes.domain

import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel

data class RoomDomainModel (
    val room: RoomDataModel,
    val roomAvailability: RoomAvailabilityDataModel,
    val otherRooms: List<SearchResultDataModel>,
    val similarRooms: List<SearchResultDataModel>
)
