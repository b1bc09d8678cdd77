package com.calnolor.app.feature.auth.presentation.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.auth.databinding.LoginFragmentBinding
import com.calnolor.app.library.base.observe
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.main.toolbar.ToolbarType
import com.zoodroom.app.feature_auth.R
import kotlinx.android.synthetic.main.fragment_login.*
import org.kodein.di.generic.instance

class LoginFragment : BaseErrorFragment<LoginFragmentBinding>() {

    override val layoutId: Int = R.layout.fragment_login

    private val viewModel: LoginViewModel by instance()

    /**
     * Loading, error, and navigation are all driven from one state, so each emission may trigger
     * more than one branch.
     */
    private val stateObserver = Observer<LoginViewModel.ViewStateImpl> { state ->

        binding.isLoading = state.isLoading

        if (state.isError) {
            // The retry callback repeats the password login with the current field text, even when
            // the failed call was sendVerificationCode.
            showErrors(state.errors) {
                mainViewModel().loginWithPassword(etPassword.editableText.toString())
            }
        }

        // Two pops leave both this screen and the one below it, returning to whatever preceded the
        // login flow.
        if (state.isLoginSuccess) {
            findNavController().popBackStack()
            findNavController().popBackStack()
        } else if (state.isVerificationCodeSuccess) {
            // The !! assumes verificationCodeData is set whenever isVerificationCodeSuccess is
            // true; otherwise this throws.
            state.verificationCodeData!!.let {
                findNavController().navigate(
                    ActionLoginToVerification(
                        ott = it.ott,
                        phoneNumber = mainViewModel().args.phoneNumber,
                        verificationFlow = mainViewModel().args.verificationFlow
                    )
                )
            }
        }
    }

    override fun initViews() {
        ToolbarManager.update(ToolbarConfig(ToolbarType.TITLE_WITH_BACK))
    }

    private fun mainViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This calls super.onCreate, not super.onViewCreated, from inside onViewCreated.
        super.onCreate(savedInstanceState)
        btnConfirmation.setDebouncedClickListener {
            mainViewModel().loginWithPassword(etPassword.editableText.toString())
        }
        tvForgotPassword.setDebouncedClickListener {
            mainViewModel().sendVerificationCode()
        }
        // The observer is registered after the click listeners, so any state already held is
        // applied once the buttons are wired.
        observe(mainViewModel().liveState, stateObserver)
    }


}
