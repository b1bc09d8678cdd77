/*
 * Maps each numeric order state code, 100 to 106, to a named status.
 */
package com.calnolor.app.feature.profile.data.model.response

enum class OrderState(val value: Int) {
    WAITING_FOR_PAYMENT(100),
    WAITING_FOR_HOST_APPROVAL(101),
    IN_PROGRESS(102),
    PASSED_NORMAL(103),
    PASSED_CANCELLED(104),
    PASSED_CANCELLED_BY_GUEST(105),
    PASSED_REJECTED_BY_HOST(106),
}
