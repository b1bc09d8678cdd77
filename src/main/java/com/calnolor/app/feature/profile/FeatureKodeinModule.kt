/*
 * Exposes the profile feature's dependency bindings as one named Kodein module that pulls together
 * the presentation, orders-presentation, DI and data modules.
 */
package com.calnolor.app.feature.profile

import com.calnolor.app.modules.KodeinModuleProvider
import com.calnolor.app.feature.profile.data.profileDataModule
import com.calnolor.app.feature.profile.di.module as profileModule
import com.calnolor.app.feature.profile.di2.ProfilePresentationModule
import com.calnolor.app.feature.profile.di2.ordersPresentationModule
import org.kodein.di.Kodein

object FeatureKodeinModule : KodeinModuleProvider {
    /**
     * ProfilePresentationModule is obtained by calling module(), while the other three are
     * imported as ready-made values.
     */
    override val kodeinModule = Kodein.Module("ProfileModule") {
        import(ProfilePresentationModule.module())
        import(ordersPresentationModule)
        import(profileModule)
        import(profileDataModule)
    }
}
