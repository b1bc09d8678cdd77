/*
 * Builds the cancellation rules dialog from the fragment's context and the cancellation policy
 * string, then shows it under its own tag. requireContext throws if the fragment is not attached
 * to a context.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import com.zoodroom.app.feature_complexes.R

internal class ShowCancellationRulesLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    val viewModel = fragment.viewModel
    val context = fragment.requireContext()
    val policy = fragment.getString(R.string.cancellation_policy)
    viewModel.createCancelationDialog(context, policy).show(fragment.parentFragmentManager, "CancellationRulesDialog")
  }
}
