/*
 * Rewrites the field after every edit by stripping commas, parsing a Long and formatting it with
 * US grouping.
 */
package com.calnolor.app.library.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

/**
 * Groups the digits of a number field with commas as they are typed (1,250,000), the form the
 * wallet reads back after dropping the commas.
 */
class NumberTextWatcher(private val editText: EditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Empty text, a lone minus sign, letters, or digits beyond the Long range leave the field
        // as typed.
        val value = editable.toString().replace(",", "").toLongOrNull() ?: return
        val formatted = String.format(Locale.US, "%,d", value)
        if (formatted == editable.toString()) return
        // Detaching first keeps setText from calling afterTextChanged again; the equality check
        // above also stops the rewrite once the text is already formatted.
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
