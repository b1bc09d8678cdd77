/*
 * This splash screen shows a loading state, watches the SplashViewModel state LiveData and turns
 * each ViewState into one outcome. It can navigate to the homepage, show an update dialog, or show
 * an error with a retry. Start-up attaches the observer and then calls reset(). The error retry
 * calls reset() again, so every attempt re-enters through the same view-model call. Both the Later
 * button and the no-update state lead to the same homepage navigation action.
 */
package com.calnolor.app.feature.intro.presentation.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.intro.databinding.FragmentSplashBinding
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.inflate
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.R
import com.zoodroom.app.feature_intro.R as IntroR
import org.kodein.di.generic.instance
import com.calnolor.app.library.base.util.setVisible

class SplashFragment : BaseErrorFragment<FragmentSplashBinding>() {
    /**
     * The Kodein property delegate resolves the view model on first access.
     */
    internal val viewModel: SplashViewModel by instance()

    override val layoutResId: Int = IntroR.layout.fragment_splash

    /**
     * A single Observer instance kept as a field, which forwards every emitted ViewState to
     * updateState.
     */
    private val observer = Observer<SplashViewModel.ViewState> {
        updateState(it)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val versionName = getString(IntroR.string.version_name_placeholder)
        // The version text is filled from a fixed string literal, not read from the package info.
        binding.setVersionName(String.format(versionName, "2.9.4"))

        // Loading is shown before any state arrives, and stays until updateState overwrites it
        // with state.isLoading.
        binding.setLoading(true)
        observe(this, viewModel.getLiveState(), observer)
        viewModel.reset()
    }

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.NO_APP_BAR))
    }

    /**
     * Only the first error's message is shown, and a null or empty list falls back to the
     * unknown-error string. The view must already exist and contain btnRetry, otherwise the !!
     * throws.
     */
    override fun showErrors(errors: List<ApiError>?, retry: () -> Any) {
        binding.setErrorMessage(when {
            errors.isNullOrEmpty() -> resources.getString(IntroR.string.error_message_unknown)
            else -> errors.first().message
        })
        val retryButton = view?.findViewById<View>(IntroR.id.btnRetry)!!
        retryButton.setDebouncedClickListener {
            retry()
        }
    }

    /**
     * Records the end of the intro before leaving, then opens the URL as an ACTION_VIEW intent.
     * The intent is started only while a context with a package manager is available.
     */
    private fun openStore(url: String) {
        viewModel.trackIntroEnd()
        val appPackageName = url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
        if (context?.packageManager != null) {
            startActivity(intent)
        }
    }

    /**
     * The dialog is dismissed first so that it does not stay on screen over the homepage.
     */
    private fun dismissAndNavigate(dialog: AlertDialog) {
        dialog.dismiss()
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_splash_to_homepage))
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateState(state: SplashViewModel.ViewState) {
        binding.setLoading(state.isLoading)
        binding.setErrorMessage(state.errors?.firstOrNull()?.message)
        if (state.noUpdate) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_splash_to_homepage))
        } else if (state.isUpdateReady) {
            // An update-ready state must carry the message, URL and force flag, otherwise these !!
            // throw.
            val updateMessage = state.updateMessage!!
            val updateUrl = state.updateUrl!!
            val isForceUpdate = state.isForceUpdate!!

            val builder = AlertDialog.Builder(requireContext())
            val view =
                context.inflate(layoutResId = IntroR.layout.dialog_update)
            builder.setView(view)

            val dialog = builder.create()
            // The dialog cannot be cancelled, so only its buttons can close it.
            dialog.setCancelable(false)

            val tvUpdateMessage = view.findViewById<AppCompatTextView>(IntroR.id.tvUpdateMessage)
            tvUpdateMessage.text = updateMessage

            val btnLater = view.findViewById<Button>(IntroR.id.btnLater)
            // For a forced update Later is hidden, which leaves no path to the homepage.
            btnLater.setVisible(!isForceUpdate)
            btnLater.setOnClickListener {
                dismissAndNavigate(dialog)
            }

            // Update opens the store without dismissing the dialog.
            view.findViewById<Button>(IntroR.id.btnUpdate).setOnClickListener {
                openStore(updateUrl)
            }

            dialog.show()
        } else if (state.isError) {
            // Retry calls reset() so the flow starts over.
            showErrors(state.errors) { viewModel.reset() }
        }
    }
}
