/*
 * Shows a policy text as rendered Markdown in a dialog with a close button. The caller passes the
 * text through setPolicy, onSaveInstanceState stores it, and onViewCreated restores it before
 * rendering.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calnolor.app.feature.complexes.binding.ToolbarBaseBinding
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import io.noties.markwon.Markwon

class PolicyDialogFragment : BaseDialogFragment<ToolbarBaseBinding>() {

    /**
     * Must be set through setPolicy before the view is created; it is kept in the saved
     * instance state so that a recreated dialog can restore it.
     */
    private lateinit var markdownPolicy: String

    private val policyStateKey = "markdownPolicy"

    override val layoutResId = R.layout.dialog_policy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The restore has to run before the Markwon call below, because that call reads
        // markdownPolicy.
        savedInstanceState?.getString(policyStateKey)?.let { markdownPolicy = it }

        view.findViewById<View>(R.id.ivClose).setDebouncedClickListener {
            dismiss()
        }

        Markwon.create(requireContext()).setMarkdown(
            requireView().findViewById<TextView>(R.id.tvPolicy),
            markdownPolicy
        )
    }

    fun setPolicy(markdownPolicy: String) {
        this.markdownPolicy = markdownPolicy
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard skips saving when setPolicy was never called, since reading the unset lateinit
        // would throw.
        if (::markdownPolicy.isInitialized) {
            outState.putString(policyStateKey, markdownPolicy)
        }
    }
}
