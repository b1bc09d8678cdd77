/*
 * Moshi model of a search destination, either a city or a complex. The raw type string stays
 * private and is read only through getType. The helper checks compare complexType with the
 * PropertyType dorm strings.
 */
package com.calnolor.app.feature.homepage.data.model

import com.calnolor.app.library.base.enums.PropertyType
import com.squareup.moshi.Json

data class DestinationDataModel(
    @field:Json(name = "title")
    val title: String,

    @field:Json(name = "subtitle")
    val subtitle: String?,

    @field:Json(name = "type")
    private val type: String,

    @field:Json(name = "city_slug")
    val citySlug: String,

    @field:Json(name = "complex_slug")
    val complexSlug: String?,

    @field:Json(name = "complex_type")
    val complexType: String?
) {

    /**
     * getType only checks for COMPLEX, so a constant added here would still be read back as CITY
     * unless that method changes too.
     */
    enum class DestinationType(val type: String) {
        CITY("city"),
        COMPLEX("complex")
    }

    // Any type other than "complex" is treated as a city
    fun getType(): DestinationType {
        return if (type == DestinationType.COMPLEX.type) {
            DestinationType.COMPLEX
        } else {
            DestinationType.CITY
        }
    }

    fun isGirlsDorm() = complexType == PropertyType.GIRLS_DORM.type

    fun isBoysDorm() = complexType == PropertyType.BOYS_DORM.type

    /**
     * True when complexType matches either the boys or the girls dorm string.
     */
    fun isDorm() = isBoysDorm() || isGirlsDorm()
}
