/*
 * Base for data-bound fragments that force the fa locale and turn API errors into either a
 * snackbar or a retry dialog. onCreateView inflates the binding and only then calls initViews, so
 * subclasses can already use binding there. showErrors hides the keyboard, inspects only the first
 * error, and then either shows its message in a snackbar or opens showRetryDialog. That dialog's
 * button closes it and runs the caller's retry action, while cancelling it reaches the activity's
 * back handling through CancelListener.
 */
package com.calnolor.app.library.base.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ErrorType
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.R
import java.util.Locale

abstract class BaseErrorFragment<T : ViewDataBinding> : KodeinFragment() {

    lateinit var binding: T

    protected abstract val layoutResId: Int

    protected abstract fun initViews()

    private fun showRetryDialog(message: String, onRetry: () -> Any) {
        val builder = AlertDialog.Builder(requireContext())
        val view = AppUtils.inflate(context, R.layout.alert_dialog_error)
        val tvError = view.findViewById<TextView>(R.id.tvError)
        tvError.text = message
        val alertDialog = builder.setView(view).create()
        // Outside taps are ignored, so only a back press can cancel the dialog, and that cancel
        // calls the activity's onBackPressed through CancelListener.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnCancelListener(CancelListener(this))
        val btn = view.findViewById<View>(R.id.btnRetry)
        // Debounced so a quick double tap cannot start two retries; the dialog is dismissed before
        // onRetry runs.
        btn.setDebouncedClickListener {
            alertDialog.dismiss()
            onRetry.invoke()
        }
        alertDialog.show()
    }

    override fun onAttach(context: Context) {
        Locale.setDefault(Locale("fa"))
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale("fa"))
        configuration.setLayoutDirection(Locale("fa"))
        resources.updateConfiguration(configuration, resources.displayMetrics)
        val configurationContext = context.createConfigurationContext(configuration)
        super.onAttach(configurationContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        initViews()
        return binding.root
    }

    open fun allowsBackPress(): Boolean {
        return false
    }

    open fun showErrors(errors: List<ApiError>?, onRetry: () -> Any) {
        val view = binding.root
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes any open soft keyboard, using the root view's window token, before a message
        // appears.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        when {
            errors.isNullOrEmpty() -> {
                val errorMessage = resources.getString(R.string.error_message_unknown)
                showRetryDialog(errorMessage, onRetry)
            }
            // Authentication and validation errors show their message in a snackbar with no retry;
            // an empty list and all other types open the retry dialog instead.
            errors.first().errorType == ErrorType.AUTHENTICATION_ERROR.type -> {
                showSnackbar(errors.first().message)
            }
            errors.first().errorType == ErrorType.VALIDATION_ERROR.type -> {
                showSnackbar(errors.first().message)
            }
            else -> showRetryDialog(errors.first().message, onRetry)
        }
    }

    fun showSnackbar(message: String) {
        val root = requireActivity().findViewById<View>(android.R.id.content)
        val parent = (root as ViewGroup).getChildAt(0)
        Snackbar.make(parent as ViewGroup, message, Snackbar.LENGTH_LONG).show()
    }
}
