/*
 * Base for full-screen data-bound dialog fragments that force the fa locale, set a dialog theme
 * and window animation, and report API errors in a snackbar. Android calls onAttach, onCreate,
 * onCreateView and onActivityCreated in that order. So the locale context is set first, then the
 * style, then the inflated binding, then the window styling. Subclasses supply layoutResId and may
 * read binding only after onCreateView.
 */
package com.calnolor.app.library.base.dialog

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.zoodroom.app.R
import java.util.Locale

abstract class BaseDialogFragment<T : ViewDataBinding> : KodeinDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    protected abstract val layoutResId: Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window exist by this point, so they can be styled here; the non-null
        // assertions throw if the fragment has no dialog.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog!!.window!!.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        }
    }

    override fun onAttach(context: Context) {
        // Sets the process default locale and a fa configuration on the shared resources, then
        // attaches with a context built from that configuration, so strings and the right-to-left
        // layout direction follow fa.
        Locale.setDefault(Locale("fa"))
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(Locale("fa"))
        configuration.setLayoutDirection(Locale("fa"))
        resources.updateConfiguration(configuration, resources.displayMetrics)
        val configurationContext = context.createConfigurationContext(configuration)
        super.onAttach(configurationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate; older
        // API levels get a full-screen theme instead.
        setStyle(
            STYLE_NORMAL,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                android.R.style.Theme_DeviceDefault_Light_DialogWhenLarge_NoActionBar
            else
                android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    open fun showErrors(errors: List<ApiError>?) {
        // Only the first error counts. A null or empty list gives the unknown-error text, and an
        // errorType equal to the SOCKET_TIMEOUT name gives the timeout text; any other error shows
        // its own message.
        when {
            errors.isNullOrEmpty() -> {
                val errorMessage = resources.getString(R.string.error_message_unknown)
                showSnackbar(errorMessage)
            }
            errors.first().errorType == ResultStatus.SOCKET_TIMEOUT.name -> {
                val errorMessage = resources.getString(R.string.error_message_timeout)
                showSnackbar(errorMessage)
            }
            else -> showSnackbar(errors.first().message)
        }
    }

    fun showSnackbar(message: String) {
        val root = requireActivity().findViewById<View>(android.R.id.content)
        val parent = (root as ViewGroup).getChildAt(0)
        Snackbar.make(parent as ViewGroup, message, Snackbar.LENGTH_LONG).show()
    }
}
