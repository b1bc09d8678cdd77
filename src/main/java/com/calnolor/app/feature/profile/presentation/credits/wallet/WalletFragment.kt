/*
 * Lets the user enter an amount, requests a charge link for it and opens the returned link with an
 * ACTION_VIEW intent. onViewCreated wires the confirm button and the number-formatting watcher,
 * observes the view model's live state, then calls reset. Every emitted ViewState goes through
 * onStateChanged, which updates the saving indicator and clears the field error, then acts on
 * whichever outcome flag is set. The error dialogs' retry callbacks either repeat the charge
 * request with the amount currently entered or call reset again.
 */
package com.calnolor.app.feature.profile.presentation.credits.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.calnolor.app.feature.profile.binding.ChargeBalanceBinding
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.NumberTextWatcher
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_profile.R
import org.kodein.di.generic.instance

class WalletFragment : BaseErrorFragment<ChargeBalanceBinding>() {

    // Resolved lazily from the dependency container by its type token
    private val viewModel: WalletViewModel by instance()

    private val stateObserver = Observer<WalletViewModel.ViewState> { onStateChanged(it) }

    private fun onStateChanged(viewState: WalletViewModel.ViewState) {
        // Either the charge request or the user-info load counts as saving.
        binding.setSaving(viewState.isLoading || viewState.isUserInfoLoading)

        // Cleared on every emission, so an error on the field lasts only until the next state
        // change.
        requireView().findViewById<TextInputLayout>(R.id.tilBalance).error = ""

        if (viewState.isSuccess) {
            // The reducer builds an isSuccess state only from ChargeLinkSuccess, which always
            // carries data, so the non-null assertion holds there.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewState.data!!.link)))
        } else if (viewState.isError) {
            showErrors(viewState.errors) {
                // Retry reads balance again, so an amount edited while the error is showing is the
                // one sent.
                viewModel.requestCreditCharge(balance)
            }
        } else if (viewState.isUserInfoError) {
            showErrors(viewState.errors) {
                viewModel.reset()
            }
        } else if (viewState.isUserInfoSuccess) {
            viewState.userInfoData?.let {
                binding.setCurrentBalance(it.balance)
                binding.setMinBalance(it.giftBalance)
                binding.setMaxBalance(it.paidBalance)
            }
        }
    }

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarManager.ToolbarConfig(
                ToolbarManager.ToolbarStyle.TITLE_WITH_BACK,
                getString(R.string.wallet_fragment_title)
            )
        )
    }

    override val layoutResId: Int
        get() = R.layout.fragment_wallet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setDebouncedClickListener {
            // An empty field reads as 0 and gets the snackbar instead of a request.
            if (balance > 0) {
                viewModel.requestCreditCharge(balance)
            } else {
                showSnackbar(getString(R.string.value_is_not_valid))
            }
        }

        // The watcher is given the same field that balance reads, which is why balance strips
        // commas before parsing.
        requireView().findViewById<AppCompatEditText>(R.id.etBalance)
            .addTextChangedListener(NumberTextWatcher(etBalance))

        // Registered before reset so that state changes from the reset are delivered to
        // onStateChanged.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)

        viewModel.reset()
    }

    // Entered amount without thousands separators; 0 when the field is empty
    private val balance: Long
        get() {
            val strBalance = etBalance.editableText.toString()

            return if (strBalance.isEmpty()) {
                0
            } else {
                // For example, "1,250,000" becomes 1250000.
                strBalance.replace(",", "").toLong()
            }
        }

    /**
     * Looked up on each access through requireView, which throws if the fragment has no view.
     */
    private val etBalance: AppCompatEditText
        get() = requireView().findViewById(R.id.etBalance)
}
