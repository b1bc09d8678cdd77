/*
 * Navigation action to the referrals destination that passes a non-null referral code as the
 * String argument "referralCode". Equality, hashCode and toString depend only on that code, so two
 * actions built with the same code compare equal.
 */
package com.calnolor.app.feature.profile.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal class ActionProfileToReferrals(
  val referralCode: String
) : NavDirections {
  override fun getActionId(): Int = R.id.action_profile_to_referrals

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("referralCode", this.referralCode)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProfileToReferrals) return false

    if (referralCode != other.referralCode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = referralCode.hashCode()
    return result
  }

  override fun toString(): String = "ActionProfileToReferrals(referralCode=$referralCode)"
}
