/*
 * Selects a room picked from the similar-rooms results, using the SIMILAR_ROOM visit source and no
 * token. A null roomCode throws NullPointerException.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel

internal class SelectSimilarRoomLambda(
  private val fragment: ComplexFragment
) : Function1<SearchResultDataModel, Unit> {
  override operator fun invoke(result: SearchResultDataModel) {
    fragment.viewModel.selectRoom(result.roomCode!!, ComplexAnalytics.VisitSource.SIMILAR_ROOM, null)
  }
}
