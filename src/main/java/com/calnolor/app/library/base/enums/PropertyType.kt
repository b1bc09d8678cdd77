/*
 * Pairs each property kind with its lowercase string key. Multiword keys use hyphens, such as
 * villa-garden and boys-dormitory.
 */
package com.calnolor.app.library.base.enums

enum class PropertyType(val type: String) {
    HOTEL("hotel"),
    SUITE("suite"),
    VILLA("villa"),
    VILLA_GARDEN("villa-garden"),
    ECOTOURISM("ecotourism"),
    HOME("home"),
    APARTMENT("apartment"),
    BOYS_DORM("boys-dormitory"),
    GIRLS_DORM("girls-dormitory");

    companion object {

    }
}
