/*
 * Collects a phone number, sends it to the view model for checking, and renders each ViewState the
 * view model publishes. A click passes the field's text to validatePhoneNumber, and the observer
 * registered in onViewCreated receives the resulting states. A state shows an inline field error,
 * shows API errors with a retry that resends the current text, or navigates on. When the returned
 * verification flow equals PASSWORD_VERIFICATION's flow the route goes to login, otherwise to
 * verification. Both routes carry the phone number, ott and flow.
 */
package com.calnolor.app.feature.auth.presentation.uservalidation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.auth.databinding.UserValidationFragmentBinding
import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel.ViewState
import com.calnolor.app.library.base.data.verification.VerificationFlow
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_auth.R
import org.kodein.di.Instance
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import org.kodein.di.TT

class UserValidationFragment :
    BaseErrorFragment<UserValidationFragmentBinding>() {

    override val layoutResId = R.layout.fragment_user_validation

    /**
     * These getters call requireView on every access, so reading them before the view exists or
     * after it is destroyed throws instead of returning null.
     */
    private val btnLogin get() = requireView().findViewById<View>(R.id.btnLogin)
    private val etPhoneNumber get() = requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber)
    private val tilPhoneNumber get() = requireView().findViewById<TextInputLayout>(R.id.tilPhoneNumber)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click re-reads the field, so a second attempt uses whatever is typed at that
        // moment.
        btnLogin.setDebouncedClickListener {
            validatePhoneNumber()
        }
        AppUtils.observe(this, viewModel.getLiveState(), viewStateObserver)
    }

    // Resolved through the dependency container bound to this fragment
    private val viewModel: UserValidationViewModel by Instance(TT(UserValidationViewModelType()),
        null
    )

    /**
     * Created with the fragment, so the same observer instance is passed each time the view is
     * created.
     */
    private val viewStateObserver = Observer<ViewState> {
        renderViewState(it)
    }

    private fun validatePhoneNumber() {
        viewModel.validatePhoneNumber(etPhoneNumber.editableText.toString())
    }

    private fun renderViewState(viewState: ViewState) {
        binding.setLoading(viewState.isLoading)
        // The first true flag wins, but reduce sets at most one flag per state. A loading state
        // matches no branch and only toggles the binding's loading flag.
        when {
            viewState.isValidationError -> {
                tilPhoneNumber.error = resources.getString(R.string.please_enter_correct_phone_number)
            }

            viewState.isError -> {
                // The retry lambda re-runs the whole check, local pattern included, on the field's
                // current text.
                showErrors(viewState.errors) { validatePhoneNumber() }
            }

            viewState.isSuccess ->
                if (viewState.data?.verificationFlow == VerificationFlow.PASSWORD_VERIFICATION.flow) {
                    val direction = ValidationToLoginDirections(
                        etPhoneNumber.editableText.toString(),
                        viewState.data!!.ott,
                        viewState.data!!.verificationFlow
                    )
                    findNavController().navigate(direction)
                } else {
                    val direction = ValidationToVerificationDirections(
                        etPhoneNumber.editableText.toString(),
                        viewState.data!!.ott,
                        viewState.data!!.verificationFlow
                    )
                    findNavController().navigate(direction)
                }
        }
    }

    /**
     * Only the toolbar style is set here; the title-with-close style applies while this screen is
     * shown.
     */
    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarConfig(
                style = ToolbarStyle.TITLE_WITH_CLOSE
            )
        )
    }
}
