/*
 * Holds display values for a pre-booking page; transferee name and phone are nullable.
 */
package com.calnolor.app.feature.complexes.domain

data class PreBookPageDomainModel (
    val complexName: String,
    val roomTitle: String,
    val checkInOutString: String,
    val guests: Int,
    val transfereeName: String?,
    val transfereePhone: String?
)
