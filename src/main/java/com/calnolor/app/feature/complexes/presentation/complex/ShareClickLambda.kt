/*
 * Invoking it forwards a share tap to the complex screen's view model.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class ShareClickLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.onShareClicked()
  }
}
