/*
 * A login screen that sends either a password login or a verification-code request to
 * LoginViewModel and reacts to the state it publishes. Each click handler records which request it
 * made in lastRequestWasVerificationCode before calling the view model, so the error retry in
 * stateObserver repeats that same request. stateObserver is registered in onViewCreated, after the
 * click listeners, and drives the loading indicator, error display and navigation.
 */
package com.calnolor.app.feature.auth.presentation.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.auth.databinding.LoginFragmentBinding
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_auth.R
import androidx.appcompat.widget.AppCompatEditText
import org.kodein.di.generic.instance

class LoginFragment : BaseErrorFragment<LoginFragmentBinding>() {

    override val layoutResId: Int = R.layout.fragment_login

    /**
     * These are looked up from the current view on each access, so they throw through requireView
     * if used before the view exists or after it is destroyed.
     */
    private val btnConfirmation get() = requireView().findViewById<View>(R.id.btnConfirmation)
    private val tvForgotPassword get() = requireView().findViewById<View>(R.id.tvForgotPassword)
    private val etPassword get() = requireView().findViewById<AppCompatEditText>(R.id.etPassword)

    private val viewModel: LoginViewModel by instance()

    /**
     * Set by each click handler before its request; read only by the retry callback in
     * stateObserver.
     */
    private var lastRequestWasVerificationCode = false

    /**
     * Runs on every state emission; isLoginSuccess is checked before isVerificationCodeSuccess,
     * and nothing navigates when both are false.
     */
    private val stateObserver = Observer<LoginViewModel.ViewState> { state ->

        binding.setLoading(state.isLoading)

        if (state.isError) {
            // The retry callback repeats the last requested action: resending the verification code,
            // or the password login with the current field text.
            showErrors(state.errors) {
                if (lastRequestWasVerificationCode) {
                    mainViewModel().sendVerificationCode()
                } else {
                    mainViewModel().loginWithPassword(etPassword.editableText.toString())
                }
            }
        }

        if (state.isLoginSuccess) {
            // Two pops remove this screen and the back-stack entry beneath it.
            findNavController().popBackStack()
            findNavController().popBackStack()
        } else if (state.isVerificationCodeSuccess) {
            // The verification screen gets the ott from the response plus the phone number and
            // flow from loginArgs.
            state.sendVerificationCodeData!!.let {
                findNavController().navigate(
                    ActionLoginToVerification(
                        ott = it.ott,
                        phoneNumber = mainViewModel().loginArgs.phoneNumber,
                        verificationFlow = mainViewModel().loginArgs.verificationFlow
                    )
                )
            }
        }
    }

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.TITLE_WITH_BACK))
    }

    private fun mainViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnConfirmation.setDebouncedClickListener {
            lastRequestWasVerificationCode = false
            mainViewModel().loginWithPassword(etPassword.editableText.toString())
        }
        tvForgotPassword.setDebouncedClickListener {
            lastRequestWasVerificationCode = true
            mainViewModel().sendVerificationCode()
        }
        AppUtils.observe(this, mainViewModel().getLiveState(), stateObserver)
    }


}
