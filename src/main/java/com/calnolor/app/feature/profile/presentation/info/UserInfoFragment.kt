/*
 * Shows and edits the user's profile. The binding is filled from the navigation arguments, and the
 * save action sends the four edited fields through UserInfoViewModel. The change-password link
 * asks the model to send a code. A single state observer drives the saving indicator, a snackbar
 * for each success, the move into the verification flow, and the error display.
 */
package com.calnolor.app.feature.profile.presentation.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.profile.binding.UserInfoBinding
import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.data.verification.VerificationFlow
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_profile.R
import com.zoodroom.app.R as AppR
import org.kodein.di.generic.instance

/**
 * The user's details, filled from the arguments: saving sends the edited fields, and the password
 * change sends a code to the user's phone.
 */
class UserInfoFragment : BaseErrorFragment<UserInfoBinding>() {

    private val viewModel: UserInfoViewModel by instance()

    override val layoutResId: Int = R.layout.fragment_user_info

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarManager.ToolbarConfig(ToolbarManager.ToolbarStyle.TITLE_WITH_BACK))
    }

    /**
     * The when takes only the first true branch, in this order: a saved profile, a sent code, then
     * any error; a state flagged for several of these gets only the first.
     */
    private val stateObserver = Observer<UserInfoViewModel.ViewState> { state ->
        binding.setSaving(state.isUserInfoLoading || state.isVerificationCodeLoading)
        when {
            state.isUserInfoSuccess -> showSnackbar(getString(R.string.user_info_saved))
            state.isVerificationCodeSuccess -> {
                showSnackbar(getString(R.string.verification_code_sent))
                // The code is entered on the sign-in feature's page, which then leads to the new
                // password. The sign-in graph's phone number page is passed over, and this page
                // leaves the back stack so that its kept state does not open the code page again.
                findNavController().navigate(AppR.id.action_user_info_to_verification)
                // The !! throws if a code-sent state carries no verification data; the phone
                // number comes from the navigation arguments, not from any edited field.
                findNavController().navigate(AppR.id.action_validation_to_verification, bundleOf(
                    "ott" to state.verificationCodeData!!.ott,
                    "phoneNumber" to viewModel.getFragmentArgs().phoneNumber,
                    "verificationFlow" to VerificationFlow.PASSWORD_VERIFICATION.flow
                ), NavOptions.Builder().setPopUpTo(AppR.id.userInfoFragment, true).build())
            }
            state.isUserInfoError || state.isVerificationCodeError -> showErrors(state.errors) { }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setUserInfo(viewModel.getFragmentArgs())
        binding.applyChangesText.setDebouncedClickListener {
            // The request is built by position (full name, IBAN, email, account owner), so this
            // order must match the request model's constructor.
            viewModel.updateUserInfo(
                UpdateUserInfoRequestModel(
                    binding.fullNameInput.text.toString(),
                    binding.ibanInput.text.toString(),
                    binding.emailInput.text.toString(),
                    binding.accountOwnerInput.text.toString()
                )
            )
        }
        view.findViewById<View>(R.id.tvChangePassword).setDebouncedClickListener { viewModel.sendVerificationCode() }
        // The observer is registered last and on viewLifecycleOwner, so it is removed when the
        // view is destroyed and added again with each new view.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
    }
}
