/*
 * Base for bottom sheets: onCreateView inflates the binding and returns its root, onViewCreated
 * expands the sheet through getBottomSheet, and showError posts a long snackbar on the root.
 * binding is lateinit and set in onCreateView, so it can be used from onViewCreated onward.
 */
package com.calnolor.app.library.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.calnolor.app.library.base.dialog.KodeinBottomSheetFragment

/**
 * Bottom sheet whose view is the data binding of getLayoutResId(); the sheet opens expanded.
 */
abstract class BaseBottomSheetDialog<T : ViewDataBinding> : KodeinBottomSheetFragment() {

    protected lateinit var binding: T

    abstract fun getLayoutResId(): Int

    abstract fun getBottomSheet(): BottomSheetDialog?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // With the view's lifecycle as owner, LiveData bound in the layout updates the views and
        // stops along with them.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null sheet from getBottomSheet leaves the state untouched.
        getBottomSheet()?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }
}
