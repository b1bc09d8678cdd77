/*
 * Names two integer codes, ACCEPTED as 202 and NO_CONTENT as 204, each read through v.
 */
package com.calnolor.app.feature.profile.data.model.response

enum class DismissOrderStatusCode(val v: Int) {
    ACCEPTED(202),
    NO_CONTENT(204)
}
