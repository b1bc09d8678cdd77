/*
 * Gives each order status a fixed integer type code, counting from zero.
 */
package com.calnolor.app.feature.profile.model

enum class OrderStatus(val type: Int) {
    PASSED(0), RESERVED(1), CHECKOUT(2), CANCELLED(3)
}
