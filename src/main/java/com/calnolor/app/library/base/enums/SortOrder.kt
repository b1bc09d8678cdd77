/*
 * Pairs each sort choice with its lowercase snake_case string value.
 */
package com.calnolor.app.library.base.enums

enum class SortOrder(val value: String) {
    PRICE_ASC("price_asc"),
    PRICE_DESC("price_desc"),
    BEST_SELLER("best_seller"),
    TOP_RATED("top_rated")
}
