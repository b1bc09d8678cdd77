package com.calnolor.app.feature.complexes.data.model.response

import com.calnolor.app.feature.complexes.domain.CatalogueItem
import com.calnolor.app.feature.complexes.enums.SearchScope
import e.g.a.k_2

/**
 * One search hit as read from the response; each field's annotation gives its wire key. Fields
 * with a default value may be absent from the payload, while those without one are expected on
 * every item. The name availableRate is read from the key "average_rate". specialOffers is the one
 * var, so it can be replaced after parsing. Extending CatalogueItem lets hits share a list with
 * other catalogue entries.
 */
data class SearchResultDataModel(
    @field:k_2(name = "id")
    val id: String,
    @field:k_2(name = "type")
    val type: SearchScope,
    @field:k_2(name = "code")
    val roomCode: String? = null,
    @field:k_2(name = "slug")
    val slug: String? = null,
    @field:k_2(name = "city_slug")
    val citySlug: String? = null,
    @field:k_2(name = "city")
    val city: CityDataModel? = null,
    @field:k_2(name = "complex_type")
    val complexType: String? = null,
    @field:k_2(name = "title")
    val title: String,
    @field:k_2(name = "subtitle")
    val subtitle: String?,
    @field:k_2(name = "album")
    val album: List<String>,
    @field:k_2(name = "price")
    val price: Int,
    @field:k_2(name = "prices")
    val prices: PricesDataModel? = null,
    @field:k_2(name = "unique_feature")
    val uniqueFeature: String?,
    @field:k_2(name = "unique_feature_level")
    val uniqueFeatureLevel: String?,
    @field:k_2(name = "is_available")
    val isAvailable: Boolean,
    @field:k_2(name = "complex")
    val complex: RoomComplexDataModel,
    @field:k_2(name = "capacity")
    val capacity: Int?,
    @field:k_2(name = "special_offers")
    var specialOffers: List<SpecialOfferDataModel>?,
    @field:k_2(name = "images_alt")
    val imagesAlt: String?,
    @field:k_2(name = "token")
    val token: String?,
    @field:k_2(name = "average_rate")
    val availableRate: Float? = 0f
): CatalogueItem()
