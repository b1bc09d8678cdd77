/*
 * Verifies an OTP for the phone number in the view model's arguments, sending it as the password
 * together with the stored ott. On success it saves the access token, records the OTP sign-up step
 * and then loads the user's profile in a new coroutine. A loaded profile identifies the user in
 * WebEngage, saves the referral code and dispatches Verified. A failed or empty response from
 * either call dispatches Failed with that response's errors.
 */
package com.calnolor.app.feature.auth.presentation.userverification

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.library.base.enums.ResultStatus
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.launch

internal suspend fun UserVerificationViewModel.verifyUserLambda(otp: String) {
    val response = this.verifyUserUseCase.execute(
        phoneNumber = this.args.phoneNumber,
        password = otp,
        ott = this.ott
    )
    // An OK status with null data still takes the Failed branch.
    if (response.statusCode == ResultStatus.OK && response.data != null) {
        this.userPreferences.saveAccessToken(
            token = response.data!!.accessToken,
            expiresIn = response.data!!.expiresIn
        )
        this.eventTracker.trackSignUp(step = AuthEvents.AuthStep.OTP)
        // The profile is loaded inside viewModelScope, so this function returns before Verified or
        // Failed is dispatched for the second call.
        this.viewModelScope.launch {
            this@verifyUserLambda.userInfoUseCase.execute().run {
                if (statusCode == ResultStatus.OK && data != null) {
                    // Identify the verified user in WebEngage
                    val user = WebEngage.get().user()
                    user.login(data!!.id)
                    user.setFirstName(data!!.fullName ?: "")
                    user.setPhoneNumber(data!!.phone)
                    user.setEmail(data!!.email ?: "")
                    this@verifyUserLambda.userPreferences.saveReferralCode(code = data!!.referralCode)
                    dispatch(
                        action = UserVerificationViewModel.ViewAction.Verified(
                            data = data!!
                        )
                    )
                } else {
                    dispatch(action = UserVerificationViewModel.ViewAction.Failed(errors = errors))
                }
            }
        }
    } else {
        dispatch(action = UserVerificationViewModel.ViewAction.Failed(errors = response.errors))
    }
}
