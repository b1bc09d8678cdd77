/*
 * Shows a registration form and turns the ViewState stream from RegisterViewModel into screen
 * changes. A debounced button click and the error-retry callback both call submitRegistration,
 * which reads the name and password fields and passes them to the view model. stateObserver then
 * sets the loading flag, shows errors with a retry action, or leaves the flow on success.
 */
package com.calnolor.app.feature.auth.presentation.register

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.auth.databinding.RegisterFragmentBinding
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_auth.R
import org.kodein.di.generic.instance

internal class RegisterFragment : BaseErrorFragment<RegisterFragmentBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_register

    private val viewModel: RegisterViewModel by instance()

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarConfig(
                style = ToolbarStyle.TITLE_WITH_BACK
            )
        )
    }

    private fun submitRegistration() {
        // The fields are read from the inflated view at click time, so this only works after
        // onViewCreated. The text is sent as typed, with no trimming or checks.
        val fullName = view?.findViewById<AppCompatEditText>(R.id.etFullName)!!.editableText.toString()
        val password = view?.findViewById<AppCompatEditText>(R.id.etPassword)!!.editableText.toString()

        viewModel.submitRegistration(
            fullName = fullName,
            password = password
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnConfirmation: View = this.view?.findViewById<View>(R.id.btnConfirmation)!!
        btnConfirmation.setDebouncedClickListener {
            submitRegistration()
        }

        // stateObserver is a property set at construction, so it already exists when observation
        // starts here.
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
    }

    private val stateObserver = Observer<RegisterViewModel.ViewState> { state ->
        with (state) {
            // Every state sets this flag, so Success and Error states clear the loading shown
            // during Loading, because their isLoading is false.
            binding.setLoading(isLoading)
            when {
                isSuccess -> {
                    // Pops twice, which removes this screen and the entry beneath it from the back
                    // stack.
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                }

                isError -> {
                    // Retrying resubmits whatever the fields hold at that moment.
                    showErrors(errors = errors) {
                        submitRegistration()
                    }
                }
            }
        }
    }

}
