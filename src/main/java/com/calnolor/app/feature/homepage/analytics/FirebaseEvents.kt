/*
 * Takes a FirebaseAnalytics instance at construction but exposes no properties or methods.
 */
package com.calnolor.app.feature.homepage.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents(
    firebaseAnalytics: FirebaseAnalytics
)
