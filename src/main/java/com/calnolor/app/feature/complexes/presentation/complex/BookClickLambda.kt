/*
 * Invoking it asks the complex screen's view model to load a room order.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class BookClickLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.loadRoomOrder()
  }
}
