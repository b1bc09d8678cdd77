/*
 * Holds one apartment catalogue entry read from JSON with Moshi. Each property is bound by
 * @field:Json to its snake_case key. Because it extends CatalogueItem, it can be passed wherever a
 * CatalogueItem is expected. Its complex, city and specialOffers properties nest the sibling
 * response models.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.calnolor.app.feature.complexes.enums.SearchScope
import com.calnolor.app.feature.complexes.domain.CatalogueItem
import com.squareup.moshi.Json

/**
 * discountPrice, discount and specialOffers are nullable vars, so they can be missing from the
 * data and still be reassigned after parsing. The average_rate key fills availableRate.
 */
data class ApartmentCatalogDataModel(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "price")
    val price: Int,
    @field:Json(name = "discount_price")
    var discountPrice: Int?,
    @field:Json(name = "discount")
    var discount: Int?,
    @field:Json(name = "album")
    val album: List<String>,
    @field:Json(name = "type")
    val type: SearchScope,
    @field:Json(name = "city")
    val city: CityDataModel? = null,
    @field:Json(name = "complex")
    val complex: ApartmentComplexDataModel,
    @field:Json(name = "average_rate")
    val availableRate: Float? = 0f,
    @field:Json(name = "special_offers")
    var specialOffers: List<SpecialOfferDataModel>?,
    @field:Json(name = "unique_feature")
    val uniqueFeature: String?,
    @field:Json(name = "unique_feature_level")
    val uniqueFeatureLevel: String?,
    @field:Json(name = "nights")
    val nights: Int = 1,
    @field:Json(name = "capacity")
    val capacity: Int = 1
): CatalogueItem()
