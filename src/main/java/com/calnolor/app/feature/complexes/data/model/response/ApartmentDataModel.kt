package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2
import java.util.ArrayList

/**
 * Response model for one apartment. Each property is read from the JSON key named in its k_2
 * annotation, and keys with defaults may be absent. The price, availability and rating fields are
 * vars, so the availability setter can update them in place.
 */
data class ApartmentDataModel(
    @k_2(name = "id")
    var id: String,
    @k_2(name = "code")
    var code: Int,
    @k_2(name = "title")
    val title: String = "",
    @k_2(name = "album")
    val album: List<String> = ArrayList(),
    @k_2(name = "price")
    var price: Int? = null,
    @k_2(name = "discount_price")
    var discountPrice: Int? = null,
    @k_2(name = "discount")
    var discount: Int? = null,
    @k_2(name = "city")
    val city: CityDataModel,
    @k_2(name = "amenities")
    val amenities: List<AmenityDataModel> = ArrayList(),
    @k_2(name = "location")
    val location: LocationDataModel,
    @k_2(name = "time")
    val time: TimeDataModel? = null,
    @k_2(name = "description")
    val description: String?= "",
    @k_2(name = "policy")
    val policy: String?,
    @k_2(name = "snapp_rules")
    val snappRules: String?,
    @k_2(name = "complex_rules")
    val complexRules: List<ApartmentComplexRuleDataModel> = ArrayList(),
    @k_2(name = "owner")
    val owner: String?,
    @k_2(name = "average_rate")
    var averageRate: String?,
    @k_2(name = "rate_audience")
    var rateAudience: String?,
    @k_2(name = "pre_order")
    val preOrder: Boolean,
    @k_2(name = "nights")
    var nights: Int,
    @k_2(name = "similarities")
    val similarApartments: List<ApartmentCatalogDataModel> = ArrayList(),
    @k_2(name = "capacity")
    var capacity: Int = 1,
    @k_2(name = "status")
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
