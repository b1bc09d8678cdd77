/*
 * Shows the complex policy screen from the view model in the parent fragment manager, under the
 * ComplexRulesDialog tag.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class ShowComplexRulesLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.createPolicyScreen().show(fragment.parentFragmentManager, "ComplexRulesDialog")
  }
}
