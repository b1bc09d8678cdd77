/*
 * Names three groups of order states by their string codes.
 */
package com.calnolor.app.feature.profile.data.model.response

enum class OrderStateGroup(val value: String) {
    WAITING("waiting"),
    IN_PROGRESS("inprogress"),
    PASSED("passed")
}
