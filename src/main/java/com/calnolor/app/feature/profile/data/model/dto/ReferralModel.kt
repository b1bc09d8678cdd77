/*
 * Holds a referral code with its display text and separate share text.
 */
package com.calnolor.app.feature.profile.data.model.dto

data class ReferralModel(
    val code: String,
    val text: String,
    val shareText: String
)
