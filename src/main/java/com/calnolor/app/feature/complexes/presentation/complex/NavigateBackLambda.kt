/*
 * Invoking it asks the complex screen's view model to navigate back.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class NavigateBackLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.navigateBack()
  }
}
