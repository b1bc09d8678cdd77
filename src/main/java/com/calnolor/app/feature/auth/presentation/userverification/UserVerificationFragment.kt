/*
 * Lets the user enter the code sent to their phone, and ask for a new one once a 60-second
 * countdown has ended. Submit and resend taps call the view model. One observer turns each state
 * into the loading flag, a navigation on success, or an error dialog. That dialog's retry repeats
 * the last request, which is tracked in lastRequestWasResend. The countdown timer writes into the
 * view, so it is cancelled when the view is destroyed.
 */
package com.calnolor.app.feature.auth.presentation.userverification

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.auth.databinding.AuthFormBinding
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_auth.R
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.Instance

class UserVerificationFragment : BaseErrorFragment<AuthFormBinding>() {
    private val viewModel: UserVerificationViewModel by Instance(TT(object : TypeReference<UserVerificationViewModel>() {}), null)

    override val layoutResId: Int
        get() = R.layout.fragment_user_verification

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.TITLE_WITH_BACK))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMessage(viewModel.args.phoneNumber)

        startResendCountdown()

        requireView().findViewById<View>(R.id.btnVerification).setDebouncedClickListener {
            lastRequestWasResend = false
            submitVerificationCode()
        }
        requireView().findViewById<View>(R.id.tvResendCode).setDebouncedClickListener {
            // binding.isEnabled is true while the countdown runs and is set false by onFinish, so
            // a tap does something only after the countdown has run out. The countdown restarts
            // before the new request goes out.
            if (!binding.isEnabled) {
                startResendCountdown()
                lastRequestWasResend = true
                viewModel.resendVerificationCode()
            }
        }

        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
    }

    override fun onDestroyView() {
        // Stops further ticks: onTick and onFinish look the label up through view and dereference
        // it with !!, which would throw once the view is gone.
        resendTimer.cancel()
        super.onDestroyView()
    }

    private var lastRequestWasResend = false

    private fun submitVerificationCode() {
        val code = view?.findViewById<AppCompatEditText>(R.id.etVerificationCode)!!.editableText.toString()
        viewModel.verifyUser(code)
    }

    private val stateObserver = Observer<UserVerificationViewModel.ViewState> { state ->
        binding.setVisible(state.isLoading)
        // A reduced state carries at most one of isSuccess and isError, so the branch order does
        // not matter. Loading and resend-sent states only update the loading flag.
        when {
            state.isSuccess -> {
                // A non-empty full name leads to reset password with that name; a null or empty
                // name leads to registration.
                if (state.data!!.fullName != null && state.data.fullName!!.isNotEmpty()) {
                    findNavController().navigate(ResetPasswordDirections(state.data.fullName!!))
                } else
                    findNavController().navigate(ActionOnlyNavDirections(com.zoodroom.app.R.id.action_verification_to_register))
            }
            state.isError -> {
                // The retry action repeats the last request: the resend, or a submit of whatever
                // code is in the field at that moment.
                showErrors(state.errors) {
                    if (lastRequestWasResend) viewModel.resendVerificationCode() else submitVerificationCode()
                }
            }
        }
    }

    private val resendTimer = object : CountDownTimer(60000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val resendTextView: AppCompatTextView? = view?.findViewById(R.id.tvResendCode)
            // Adding 20 ms rounds the first tick up: if 59985 ms are left, 60005 / 1000 shows 60
            // rather than 59.
            val str = String.format(getResources().getString(R.string.resend_verification_code_will_be_send), (millisUntilFinished + 20) / 1000)
            resendTextView!!.text = str
        }

        override fun onFinish() {
            val resendTextView: AppCompatTextView? = view?.findViewById(R.id.tvResendCode)
            resendTextView!!.text = resources.getString(R.string.resend_verification_code)
            binding.isEnabled = false
        }
    }

    private fun startResendCountdown() {
        binding.isEnabled = true
        resendTimer.start()
    }
}
