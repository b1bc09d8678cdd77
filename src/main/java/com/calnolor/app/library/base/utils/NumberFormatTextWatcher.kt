/*
 * Reformats a numeric EditText as the user types. After each change it converts the digits to
 * Latin ones, drops the separator, parses a Long and reports it with the focus flag. It then
 * writes back the formatted text and moves the cursor to the end.
 */
package com.calnolor.app.library.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calnolor.app.library.base.AppUtils

class NumberFormatTextWatcher(
    private val editText: EditText,
    private val callback: (price: Float, state: Boolean) -> Unit
) : TextWatcher {

    private fun toLatinDigits(num: String) : String {
        return num.replace("۰", "0")
            .replace("۱", "1")
            .replace("۲", "2")
            .replace("۳", "3")
            .replace("۴", "4")
            .replace("۵", "5")
            .replace("۶", "6")
            .replace("۷", "7")
            .replace("۸", "8")
            .replace("۹", "9")
    }

    override fun afterTextChanged(editable: Editable?) {
        try {
            // The listener is detached during the rewrite so setText does not re-enter
            // afterTextChanged in a loop; both paths reattach it.
            editText.removeTextChangedListener(this)
            val value = toLatinDigits(editable.toString())
                .replace("٬", "")
            // Empty text reports 0. toLong then throws, and the catch leaves the field
            // unformatted.
            if (value.isEmpty()) callback(0f, editText.hasFocus())
            val longValue = value.toLong()

            callback(longValue.toFloat(), editText.hasFocus())

            val formattedString = AppUtils.formatNumber(longValue)

            editText.setText(formattedString)
            editText.setSelection(editText.text.toString().length)
            editText.addTextChangedListener(this)
        } catch (nfe: Exception) {
            nfe.printStackTrace()
            editText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
