/*
 * Parses the three required string arguments, ott, phoneNumber and verificationFlow, out of a
 * Bundle into a value object.
 */
package com.calnolor.app.feature.auth.presentation.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val ott: String,
  val phoneNumber: String,
  val verificationFlow: String,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      // Arguments are checked in the order ott, phoneNumber, verificationFlow, and the first
      // failure throws, so a bundle missing both ott and phoneNumber reports only ott.
      val __ott : String?
      if (bundle.containsKey("ott")) {
        __ott = bundle.getString("ott")
        // A key present with a null value fails with a different message than an absent key.
        if (__ott == null) {
          throw IllegalArgumentException("Argument \"ott\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ott\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __verificationFlow : String?
      if (bundle.containsKey("verificationFlow")) {
        __verificationFlow = bundle.getString("verificationFlow")
        if (__verificationFlow == null) {
          throw IllegalArgumentException("Argument \"verificationFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationFlow\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three keys hold non-null strings; extra keys in the bundle are
      // ignored.
      return LoginFragmentArgs(__ott, __phoneNumber, __verificationFlow)
    }
  }
}
