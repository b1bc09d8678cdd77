/*
 * Gets TransactionsViewModel through ViewModelProviders with TransactionsViewModelFactory, scoped
 * to the Fragment context, so repeated calls for one Fragment reuse its instance.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object TransactionsViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> TransactionsViewModel {
    /**
     * Throws ClassCastException if the binding's context is not a Fragment.
     */
    override fun invoke(component: NoArgSimpleBindingKodein<*>) =
        ViewModelProviders.of(component.context as Fragment, TransactionsViewModelFactory(component)).get(TransactionsViewModel::class.java)
}
