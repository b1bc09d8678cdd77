/*
 * Invoking it forwards a favorite tap to the complex screen's view model.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class FavoriteClickLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.onFavoriteClicked()
  }
}
