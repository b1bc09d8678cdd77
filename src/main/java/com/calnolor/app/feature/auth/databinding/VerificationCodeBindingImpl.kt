/*
 * Keeps a verification screen's views in step with three inputs: a visible flag, an enabled flag
 * and a message string. Each setter stores its value, sets a dirty bit under a lock and requests a
 * rebind. executeBindings later takes the bits and updates only the views those bits affect: the
 * submit button, input and progress bar for visible, the resend text color for enabled, and the
 * title for message.
 */
package com.calnolor.app.feature.auth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.zoodroom.app.feature_auth.R

/**
 * Each bindings slot is cast to the view type the parent expects, so these indices must match the
 * slots mapBindings fills, or construction throws ClassCastException.
 */
class VerificationCodeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : AuthFormBinding(
    bindingComponent,
    root,
    0,
    bindings[3] as MaterialButton,
    bindings[8] as ConstraintLayout,
    bindings[2] as AppCompatEditText,
    bindings[7] as TextInputLayout,
    bindings[6] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
) {
    /**
     * Bit 1 is visible, 2 enabled, 4 message and 8 a full rebind; starting at -1 marks every bit
     * dirty until init resets it.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView4: ContentLoadingProgressBar

    /**
     * mapBindings walks root into a nine-slot array, putting the views listed in sViewsWithIds at
     * slots 6 to 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds),
    )

    init {
        submitButton.tag = null
        emailInput.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView4 = bindings[4] as ContentLoadingProgressBar
        mboundView4.tag = null
        resendCodeView.tag = null
        titleView.tag = null
        setRootTag(root)
        // invalidateAll overwrites the flags with 8, so the first executeBindings applies all
        // three inputs.
        invalidateAll()
    }

    override fun setEnabled(enabled: Boolean) {
        mEnabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(8257536)
        super.requestRebind()
    }

    override fun setVisible(visible: Boolean) {
        mVisible = visible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(8257537)
        super.requestRebind()
    }

    override fun setMessage(message: String?) {
        mMessage = message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(8257538)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared under the lock, so a setter called during the view updates sets
     * a fresh bit and causes another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val visible = mVisible
        val enabled = mEnabled
        val message = mMessage
        var submitText: String? = null
        var inputEnabled = false
        var progressVisibility = View.VISIBLE
        // Mask 9 is visible or full rebind: with flags 2 (enabled only), 2 and 9 is 0, so the
        // button, input and progress bar keep their current values.
        if ((dirtyFlags and 9L) != 0L) {
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = if (visible) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            // While visible, the button text is emptied, the input is disabled and the progress
            // bar shows; otherwise the login label returns, the input is enabled and the bar is
            // gone.
            submitText = if (visible) "" else submitButton.resources.getString(R.string.login)
            inputEnabled = !visible
            progressVisibility = if (visible) View.VISIBLE else View.GONE
        }
        // Mask 0xA catches enabled or full rebind and 0xC catches message or full rebind; flags 4
        // give 0 and 4, so only the title is rewritten.
        val colorFlags = dirtyFlags and 0xAL
        val messageFlags = dirtyFlags and 0xCL
        val messageText = if (messageFlags != 0L) {
            String.format(titleView.resources.getString(R.string.code_will_be_send_to_number), message)
        } else {
            null
        }
        if ((dirtyFlags and 9L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, submitText)
            emailInput.isEnabled = inputEnabled
            mboundView4.visibility = progressVisibility
        }
        if (colorFlags != 0L) {
            // Gray text while enabled is set, primary color otherwise
            val textView: TextView = resendCodeView
            if (enabled) {
                textView.setTextColor(ContextCompat.getColor(textView.context, com.zoodroom.app.R.color.text_color_gray_400))
            } else if (!enabled) {
                textView.setTextColor(ContextCompat.getColor(textView.context, com.zoodroom.app.R.color.colorPrimary))
            }
        }
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, messageText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigning 8 rather than or-ing it in loses nothing, because every mask checked in
     * executeBindings includes bit 8.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Returns false for any other id so the caller knows this layout has no such variable; a null
     * or non-Boolean value for the visible or enabled id makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8257537 == variableId) {
            setVisible(variable as Boolean)
        } else if (8257536 == variableId) {
            setEnabled(variable as Boolean)
        } else {
            if (8257538 != variableId) {
                return false
            }
            setMessage(variable as String?)
        }
        return true
    }

    /**
     * No observable fields are watched, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvMobileVerification, 6)
            sViewsWithIds.put(R.id.tilVerificationCode, 7)
            sViewsWithIds.put(R.id.clVerificationButtonContainer, 8)
        }
    }
}
