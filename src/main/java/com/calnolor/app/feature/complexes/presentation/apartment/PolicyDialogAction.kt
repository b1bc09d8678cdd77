/*
 * Shows the apartment's policy in a rules dialog built by the view model; throws if the bound
 * apartment or its policy is null.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

internal class PolicyDialogAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.binding.apartment!!.policy!!
        val dialog = fragment.viewModel.createPolicyDialog(model)
        dialog.show(fragment.parentFragmentManager, "ComplexRulesDialog")
    }
}
