/*
 * Describes one search hit read from JSON by Moshi, with each property bound to its JSON key
 * through @field:Json. It extends CatalogueItem, so a hit can be used wherever a CatalogueItem is
 * expected. Its nested values use their own models: CityDataModel, PricesDataModel,
 * RoomComplexDataModel and a list of SpecialOfferDataModel.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.calnolor.app.feature.complexes.domain.CatalogueItem
import com.calnolor.app.feature.complexes.enums.SearchScope
import com.squareup.moshi.Json

/**
 * Keys are renamed on the way in: "code" becomes roomCode, "city_slug" becomes citySlug and
 * "average_rate" becomes availableRate. The "type" string is decoded into the SearchScope enum.
 * Some properties have defaults: roomCode, slug, citySlug, city, complexType and prices default to
 * null, and availableRate defaults to 0f. Only specialOffers is a var, so it alone can be
 * reassigned after parsing.
 */
data class SearchResultDataModel(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "type")
    val type: SearchScope,
    @field:Json(name = "code")
    val roomCode: String? = null,
    @field:Json(name = "slug")
    val slug: String? = null,
    @field:Json(name = "city_slug")
    val citySlug: String? = null,
    @field:Json(name = "city")
    val city: CityDataModel? = null,
    @field:Json(name = "complex_type")
    val complexType: String? = null,
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "subtitle")
    val subtitle: String?,
    @field:Json(name = "album")
    val album: List<String>,
    @field:Json(name = "price")
    val price: Int,
    @field:Json(name = "prices")
    val prices: PricesDataModel? = null,
    @field:Json(name = "unique_feature")
    val uniqueFeature: String?,
    @field:Json(name = "unique_feature_level")
    val uniqueFeatureLevel: String?,
    @field:Json(name = "is_available")
    val isAvailable: Boolean,
    @field:Json(name = "complex")
    val complex: RoomComplexDataModel,
    @field:Json(name = "capacity")
    val capacity: Int?,
    @field:Json(name = "special_offers")
    var specialOffers: List<SpecialOfferDataModel>?,
    @field:Json(name = "images_alt")
    val imagesAlt: String?,
    @field:Json(name = "token")
    val token: String?,
    @field:Json(name = "average_rate")
    val availableRate: Float? = 0f
): CatalogueItem()
