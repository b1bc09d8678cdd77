package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import com.calnolor.app.feature.complexes.usecase.Exporter
import com.calnolor.app.feature.complexes.usecase.Mapper
import com.calnolor.app.feature.complexes.usecase.Pager
import com.calnolor.app.feature.complexes.usecase.Viewer
import com.calnolor.app.feature.complexes.presentation.complex.ComplexFragmentArgs
import com.calnolor.app.feature.complexes.presentation.complex.ComplexViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

class ComplexViewModelProviderFactory(private val scope: l_2) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so every request yields ComplexViewModel. The unchecked cast to U
     * defers any mismatch to the caller.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // There are eight lookups, passed positionally in constructor order. Swapping two of the
        // same type would compile silently, and each cast throws on a wrong type.
        return ComplexViewModel(
            scope.b().a(j.b.a.a.a(ExporterTypeToken().a()), null) as Exporter,
            scope.b().a(j.b.a.a.a(ComplexSearchUseCaseTypeToken().a()), null) as ComplexSearchUseCase,
            scope.b().a(j.b.a.a.a(ViewerTypeToken().a()), null) as Viewer,
            scope.b().a(j.b.a.a.a(MapperTypeToken().a()), null) as Mapper,
            scope.b().a(j.b.a.a.a(PagerTypeToken().a()), null) as Pager,
            scope.b().a(j.b.a.a.a(ComplexFragmentArgsTypeToken().a()), null) as ComplexFragmentArgs,
            scope.b().a(j.b.a.a.a(UserPreferencesTypeToken2().a()), null) as UserPreferences,
            scope.b().a(j.b.a.a.a(ComplexAnalyticsTypeToken3().a()), null) as ComplexAnalytics
        ) as U
    }
}
