/*
 * Answers a cancelled retry dialog by calling onBackPressed on the owning fragment's activity.
 */
package com.calnolor.app.library.base.dialog

import android.content.DialogInterface

class CancelListener(
    private val owner: BaseErrorFragment<*>
) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        owner.requireActivity().onBackPressed()
    }
}
