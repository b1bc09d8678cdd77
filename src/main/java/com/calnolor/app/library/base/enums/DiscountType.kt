/*
 * Pairs each discount kind with its string key. USE_BALANCE maps to use_credit rather than a key
 * matching its name.
 */
package com.calnolor.app.library.base.enums

enum class DiscountType(val type: String) {
    ROOM_NIGHT("room_night"),
    DISCOUNT("discount"),
    MONTHLY_DISCOUNT("monthly_discount"),
    PRE_ORDER_DISCOUNT("pre_order_discount"),
    USE_BALANCE("use_credit")
}
