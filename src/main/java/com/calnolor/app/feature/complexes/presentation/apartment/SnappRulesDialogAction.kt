/*
 * Shows the apartment's snappRules in the same rules dialog and tag used for the policy; throws if
 * the bound apartment or its snappRules is null.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

internal class SnappRulesDialogAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.binding.apartment!!.snappRules!!
        val dialog = fragment.viewModel.createPolicyDialog(model)
        dialog.show(fragment.parentFragmentManager, "ComplexRulesDialog")
    }
}
