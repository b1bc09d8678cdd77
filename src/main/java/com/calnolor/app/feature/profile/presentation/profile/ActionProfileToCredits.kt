/*
 * Navigation action to the credits destination that carries which tab to open as an Int argument
 * under "tab". The profile screen passes 0 for its wallet row and 1 for its transactions row.
 */
package com.calnolor.app.feature.profile.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal class ActionProfileToCredits(
  val tab: Int = 0
) : NavDirections {
  override fun getActionId(): Int = R.id.action_profile_to_credits

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tab", this.tab)
      return result
    }

  /**
   * Equality depends only on tab, matching hashCode, which returns tab itself.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProfileToCredits) return false

    if (tab != other.tab) return false

    return true
  }

  override fun hashCode(): Int {
    var result = tab
    return result
  }

  override fun toString(): String = "ActionProfileToCredits(tab=$tab)"
}
