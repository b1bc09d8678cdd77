package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json
import java.util.ArrayList

/**
 * Response model for one apartment. Each property is read from the JSON key named in its @Json
 * annotation, and keys with defaults may be absent. The price, availability and rating fields are
 * vars, so the availability setter can update them in place.
 */
data class ApartmentDataModel(
    @field:Json(name = "id")
    var id: String,
    @field:Json(name = "code")
    var code: Int,
    @field:Json(name = "title")
    val title: String = "",
    @field:Json(name = "album")
    val album: List<String> = ArrayList(),
    @field:Json(name = "price")
    var price: Int? = null,
    @field:Json(name = "discount_price")
    var discountPrice: Int? = null,
    @field:Json(name = "discount")
    var discount: Int? = null,
    @field:Json(name = "city")
    val city: CityDataModel,
    @field:Json(name = "amenities")
    val amenities: List<AmenityDataModel> = ArrayList(),
    @field:Json(name = "location")
    val location: LocationDataModel,
    @field:Json(name = "time")
    val time: TimeDataModel? = null,
    @field:Json(name = "description")
    val description: String?= "",
    @field:Json(name = "policy")
    val policy: String?,
    @field:Json(name = "snapp_rules")
    val snappRules: String?,
    @field:Json(name = "complex_rules")
    val complexRules: List<ApartmentComplexRuleDataModel> = ArrayList(),
    @field:Json(name = "owner")
    val owner: String?,
    @field:Json(name = "average_rate")
    var averageRate: String?,
    @field:Json(name = "rate_audience")
    var rateAudience: String?,
    @field:Json(name = "pre_order")
    val preOrder: Boolean,
    @field:Json(name = "nights")
    var nights: Int,
    @field:Json(name = "similarities")
    val similarApartments: List<ApartmentCatalogDataModel> = ArrayList(),
    @field:Json(name = "capacity")
    var capacity: Int = 1,
    @field:Json(name = "status")
    var status: Int?,
) {
    /**
     * Availability fields of this apartment; setting copies them back,
     * with capacity and nights falling back to 1 when missing.
     */
    internal var availability: ApartmentAvailabilityDataModel
        get() =
            ApartmentAvailabilityDataModel(
                price,
                discountPrice,
                discount,
                code,
                id,
                capacity,
                status,
                nights,
            )
        set(availability) {
            // Only price, discount, capacity, status and nights are copied back. The code and id
            // carried by the availability object are never written back, so this model keeps its
            // own identity.
            price = availability.price
            discountPrice = availability.discountPrice
            discount = availability.discount
            // A missing capacity or nights falls back to 1, never null. For example, an
            // availability with nights = null leaves nights at 1.
            capacity = availability.capacity ?: 1
            status = availability.status
            nights = availability.nights ?: 1
        }
}
