/*
 * Builds ComplexViewModel for the AndroidX ViewModel machinery, resolving its eight constructor
 * dependencies from the Kodein scope it holds since construction. ComplexViewModelSingleton hands
 * this factory to ViewModelProviders, so it runs only when the fragment has no ComplexViewModel
 * yet.
 */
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
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ComplexViewModelProviderFactory(private val scope: NoArgSimpleBindingKodein<*>) :
    ViewModelProvider.Factory {
    /**
     * modelClass is never consulted: every call yields a ComplexViewModel cast unchecked to U, so
     * callers may request only that class. Arguments are resolved untagged by type token, in
     * constructor order. ComplexFragmentArgs and the rest must therefore already be bound in the
     * scope when the ViewModel is first requested, or Kodein throws.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return ComplexViewModel(
            scope.dkodein.Instance(TT(ExporterTypeToken()), null) as Exporter,
            scope.dkodein.Instance(TT(ComplexSearchUseCaseTypeToken()), null) as ComplexSearchUseCase,
            scope.dkodein.Instance(TT(ViewerTypeToken()), null) as Viewer,
            scope.dkodein.Instance(TT(MapperTypeToken()), null) as Mapper,
            scope.dkodein.Instance(TT(PagerTypeToken()), null) as Pager,
            scope.dkodein.Instance(TT(ComplexFragmentArgsTypeToken()), null) as ComplexFragmentArgs,
            scope.dkodein.Instance(TT(UserPreferencesTypeToken2()), null) as UserPreferences,
            scope.dkodein.Instance(TT(ComplexAnalyticsTypeToken3()), null) as ComplexAnalytics
        ) as U
    }
}
