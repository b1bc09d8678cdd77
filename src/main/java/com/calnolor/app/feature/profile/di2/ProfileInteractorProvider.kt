package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import j.b.a.O.l_2

/**
 * Combines the Firebase and WebEngage loggers into a single ProfileEventTracker for each
 * invocation.
 */
internal object ProfileInteractorProvider : (l_2) -> ProfileEventTracker {

    override fun invoke(p1: l_2): ProfileEventTracker {
        // Resolves both loggers from the container by their type tokens.
        val firebaseEventLogger =
            p1.b().a(j.b.a.a.a(ProfileRepositoryKey().a()), null) as FirebaseEventLogger
        // Resolution order is fixed: the Firebase logger is resolved first, then the WebEngage
        // logger.
        val webEngageEventLogger =
            p1.b().a(j.b.a.a.a(AnalyticsTrackerKey().a()), null) as WebEngageEventLogger
        // Argument order must match the ProfileEventTracker constructor: Firebase first, then
        // WebEngage.
        return ProfileEventTracker(firebaseEventLogger, webEngageEventLogger)
    }
}
