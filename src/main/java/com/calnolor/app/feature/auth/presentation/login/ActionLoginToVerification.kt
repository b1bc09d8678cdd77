/*
 * Navigation action that carries three string arguments from the login screen to verification.
 */
package com.calnolor.app.feature.auth.presentation.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal data class ActionLoginToVerification(
  private val ott: String,
  private val phoneNumber: String,
  private val verificationFlow: String,
) : NavDirections {
  override fun getActionId(): Int = R.id.action_login_to_verification

  /**
   * Builds a new Bundle on each call, keyed by the same names LoginFragmentArgs.fromBundle reads.
   */
  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("ott", this.ott)
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("verificationFlow", this.verificationFlow)
      return result
    }
}
