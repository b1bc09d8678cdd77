package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.library.base.calendar.dialog.CalendarDate

/**
 * Availability is reported together with its start and end CalendarDate.
 */
interface ApartmentActionListener {
    fun onRetry()
    fun onLoadFailed()
    fun onPageSelected(position: Int)
    fun onAvailabilityLoaded(
        startDate: CalendarDate, endDate: CalendarDate,
        apartmentAvailabilityDataModel: ApartmentAvailabilityDataModel,
    )
}
