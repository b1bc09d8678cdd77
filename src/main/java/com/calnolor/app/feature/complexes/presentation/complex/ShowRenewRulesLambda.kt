/*
 * Builds the renew rules dialog from the fragment's context and the renew policy string, then
 * shows it. requireContext throws if the fragment is not attached to a context.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import com.zoodroom.app.feature_complexes.R

internal class ShowRenewRulesLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    val viewModel = fragment.viewModel
    val context = fragment.requireContext()
    val policy = fragment.getString(R.string.renew_policy)
    viewModel.createRenewDialog(context, policy).show(fragment.parentFragmentManager, "RenewRulesDialog")
  }
}
