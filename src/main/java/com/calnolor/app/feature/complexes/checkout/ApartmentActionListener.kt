package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate

/**
 * What the apartment checkout sheet reports to its screen. Availability is reported together with
 * its start and end CalendarDate.
 */
interface ApartmentActionListener {
    fun onLoginRequested()
    fun onOrderCompleted()
    fun onGuestCountChanged(count: Int)
    fun onAvailabilitySelected(
        startDate: CalendarDate, endDate: CalendarDate,
        apartmentAvailabilityDataModel: ApartmentAvailabilityDataModel,
    )
}
