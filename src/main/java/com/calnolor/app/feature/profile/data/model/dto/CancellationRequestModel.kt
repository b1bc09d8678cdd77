/*
 * Serializable, mutable holder of check-in and check-out dates and an untyped flag list, all null
 * by default.
 */
package com.calnolor.app.feature.profile.data.model.dto

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import java.io.Serializable

data class CancellationRequestModel(
    var checkIn: CalendarDate? = null,
    var checkOut: CalendarDate? = null,
    var flags: List<*>? = null
): Serializable
