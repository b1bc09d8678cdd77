/*
 * Creates a ProfileEventTracker from a FirebaseEventLogger and a WebEngageEventLogger. These are
 * looked up untagged in the Kodein context through ProfileRepositoryKey and AnalyticsTrackerKey.
 * Each invoke resolves both again and builds a new tracker, since nothing here keeps one.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ProfileInteractorProvider : (NoArgSimpleBindingKodein<*>) -> ProfileEventTracker {

    override fun invoke(p1: NoArgSimpleBindingKodein<*>): ProfileEventTracker {
        // Resolves both loggers from the container by their type tokens.
        val firebaseEventLogger =
            p1.dkodein.Instance(TT(ProfileRepositoryKey()), null) as FirebaseEventLogger
        val webEngageEventLogger =
            p1.dkodein.Instance(TT(AnalyticsTrackerKey()), null) as WebEngageEventLogger
        // Arguments are positional: the Firebase logger goes first and the WebEngage logger
        // second.
        return ProfileEventTracker(firebaseEventLogger, webEngageEventLogger)
    }
}
