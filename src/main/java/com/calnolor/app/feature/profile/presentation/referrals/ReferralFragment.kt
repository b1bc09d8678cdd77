package com.calnolor.app.feature.profile.presentation.referrals

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import com.calnolor.app.feature.profile.binding.ReferralPresenter
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.copyToClipboard
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_profile.R
import org.kodein.di.generic.instance

/**
 * Shows the user's referral code and lets them copy or share it. onViewCreated wires two click
 * handlers, observes ReferralViewModel's state and then calls reset to load it. The state observer
 * stores the code, header and share text in the binding. The share handler reads those binding
 * values later, so it only works after a successful state has arrived.
 */
class ReferralFragment : BaseErrorFragment<ReferralPresenter>() {

    private val viewModel: ReferralViewModel by instance()

    override val layoutResId: Int = R.layout.fragment_referral

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarManager.ToolbarConfig(
                ToolbarManager.ToolbarStyle.TITLE_WITH_BACK,
                getString(R.string.referral_fragment_title)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies whatever txtReferralCode currently displays, so the result depends on what the
        // binding has rendered at that moment.
        view.findViewById<View>(R.id.txtReferralCodeCopy).setDebouncedClickListener {
            view.findViewById<AppCompatTextView>(R.id.txtReferralCode).text.toString().copyToClipboard(
                requireContext(),
                "discount code"
            )

            // The toast is skipped when the fragment has no activity.
            activity?.apply {
                Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
        }

        view.findViewById<View>(R.id.txtSendToFriends).setDebouncedClickListener {
            // Nothing is shared until a success state has set the copy text. Every "{code}" in
            // that text is replaced, ignoring case. For example, "Use {CODE}" with code "AB12"
            // becomes "Use AB12". A null code is replaced with an empty string.
            binding.getCopyText()?.apply {
                ShareCompat.IntentBuilder(requireActivity())
                    .setType("text/plain")
                    .setText(replace("{code}", binding.referralCode ?: "", true))
                    .startChooser()
            }
        }

        // The observer is bound to viewLifecycleOwner, so it stops with the fragment's view rather
        // than with the fragment itself.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
        viewModel.reset()
    }

    /**
     * The loading flag drives binding.setSent on every state, including the error state.
     */
    private val stateObserver = Observer<ReferralViewModel.ReferralViewState> { state ->
        binding.setSent(state.isLoading)

        if(state.isSuccess) {
            binding.apply {
                referralCode = state.referral?.code
                setReferralHeader(state.referral?.text)
                setCopyText(state.referral?.shareText)
            }
        } else if(state.error != null) {
            binding.referralCode = ""
            val message = state.error.message
            activity?.apply {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
