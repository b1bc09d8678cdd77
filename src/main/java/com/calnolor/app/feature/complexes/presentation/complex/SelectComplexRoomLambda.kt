/*
 * Selects a room picked from the complex's own results, using the COMPLEX visit source and the
 * result's token. A null roomCode throws NullPointerException.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel

internal class SelectComplexRoomLambda(
  private val fragment: ComplexFragment
) : Function1<SearchResultDataModel, Unit> {
  override operator fun invoke(result: SearchResultDataModel) {
    fragment.viewModel.selectRoom(result.roomCode!!, ComplexAnalytics.VisitSource.COMPLEX, result.token)
  }
}
