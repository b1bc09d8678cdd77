/*
 * Collects a new password and passes it to ResetPasswordViewModel, then renders the ViewState it
 * publishes. The observer registered in onViewCreated drives the loading flag. On success it
 * leaves the screen, and on failure it shows the errors with a resubmit action. Both the success
 * path and the skip link pop two back-stack entries.
 */
package com.calnolor.app.feature.auth.presentation.resetpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.auth.databinding.ResetPasswordFragmentBinding
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel.ViewState
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_auth.R
import org.kodein.di.Instance
import androidx.appcompat.widget.AppCompatEditText
import org.kodein.di.TypeReference
import org.kodein.di.TT

class ResetPasswordFragment : BaseErrorFragment<ResetPasswordFragmentBinding>() {

    override val layoutResId = R.layout.fragment_reset_password

    /**
     * Each access looks the view up again through requireView, so these getters work only while
     * the fragment's view exists.
     */
    private val btnConfirmation get() = requireView().findViewById<View>(R.id.btnConfirmation)
    private val tvChoosePasswordLater get() = requireView().findViewById<View>(R.id.tvChoosePasswordLater)
    private val etPassword get() = requireView().findViewById<AppCompatEditText>(R.id.etPassword)
    private val viewModel: ResetPasswordViewModel by Instance(TT(object : TypeReference<ResetPasswordViewModel>() {}), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnConfirmation.setDebouncedClickListener { submitPassword() }
        // Pops twice, like the success path, so the screen below this one is left as well.
        tvChoosePasswordLater.setDebouncedClickListener {
            findNavController().popBackStack()
            findNavController().popBackStack()
        }

        // stateObserver is a property initialised when the fragment is constructed, so it is
        // already set here even though it is declared further down.
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
    }

    private val stateObserver = Observer<ViewState> { handleState(it) }

    private fun handleState(state: ViewState) {
        with(state) {
            binding.setLoading(isLoading)

            // reduce never sets both flags in one state, so at most one branch runs; the loading
            // state matches neither branch and only updates the binding.
            when {
                isSuccess -> {
                    // Leaves this screen and the one below it in the back stack
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                    showSnackbar(resources.getString(R.string.reset_password_succeed))
                }
                // submitPassword is passed as the callback, so a retry re-reads whatever is
                // currently in the password field.
                isError -> showErrors(errors) { submitPassword() }
            }
        }
    }

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarConfig(ToolbarStyle.TITLE_WITH_BACK)
        )
    }

    private fun submitPassword() {
        val newPassword = etPassword.editableText.toString()
        viewModel.submitPassword(newPassword)
    }

}
