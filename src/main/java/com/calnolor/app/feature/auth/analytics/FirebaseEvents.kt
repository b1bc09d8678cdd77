/*
 * Takes a FirebaseAnalytics constructor argument but declares no members or methods.
 */
package com.calnolor.app.feature.auth.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents(firebaseAnalytics: FirebaseAnalytics)
