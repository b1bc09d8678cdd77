package com.calnolor.app.feature.complexes

import com.calnolor.app.feature.complexes.data.complexesDataModule
import com.calnolor.app.feature.complexes.di.complexesModule as complexesDomainModule
import com.calnolor.app.feature.complexes.di2.apartmentDetailPresentationModule
import com.calnolor.app.feature.complexes.di2.complexesDetailPresentationModule
import com.calnolor.app.feature.complexes.di2.complexesPresentationModule
import org.kodein.di.Kodein

object FeatureKodeinBindings : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        // Each import disallows overrides, so a type bound in more than one of these modules
        // fails when the container is built. Import order does not affect resolution.
        with(builder) {
            import(complexesPresentationModule, allowOverride = false)
            import(complexesDetailPresentationModule, allowOverride = false)
            import(apartmentDetailPresentationModule, allowOverride = false)
            import(complexesDomainModule, allowOverride = false)
            import(complexesDataModule, allowOverride = false)
        }
    }
}
