/*
 * Extension helpers for views and strings. setDebouncedClickListener wires a new ActionDebouncer
 * into a ClickListener, and isValidIban applies the IBAN mod-97 check to IR numbers.
 */
package com.calnolor.app.library.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2

fun String.copyToClipboard(context: Context, label: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, this);
    clipboard.setPrimaryClip(clip)
}

fun ViewGroup.inflate2(layoutId: Int, attachToRoot: Boolean = false): View {
    val inflater = LayoutInflater.from(context)
    // This group is passed as the parent so the layout's parameters resolve against it; the view
    // is attached only when attachToRoot is true.
    return inflater.inflate(layoutId, this, attachToRoot)
}

fun String.isValidIban(): Boolean {
    // Check the length
    if (length != 26) {
        return false
    }

    // Check for the IR country code followed by 24 digits
    return if (!matches(Regex("IR[0-9]{24}"))) {
        false
    } else {
        // Get the two country code letters
        val countryCode = substring(0, 2)

        // Replace the country code letters with digits
        // A=10 , B=11 , ... , Z=35
        val firstDigit = (countryCode[0].code - 'A'.code) + 10
        val secondDigit = (countryCode[1].code - 'A'.code) + 10
        val remainingDigits = substring(2, 4)

        // Concatenate the IBAN string after moving the first four characters to the end
        var ibanNumberString = substring(4) + firstDigit + secondDigit + remainingDigits

        // Use the mod 97 technique to check its compliance
        while (ibanNumberString.length > 2) {
            // Taking at most nine digits keeps part.toInt() below Int's maximum. Each pass turns
            // the leading digits into a remainder of at most two digits, so 28 digits shrink to at
            // most 21, then 14, 7 and finally 2.
            val part = ibanNumberString.substring(0, minOf(ibanNumberString.length, 9))

            // Take the remainder of the first (up to) nine digits divided by 97
            val modifiedNr = part.toInt() % 97

            // Replace those digits with their remainder and
            // concatenate the remaining numbers
            ibanNumberString = modifiedNr.toString() + ibanNumberString.substring(part.length)
        }

        val ibanNumberInt = ibanNumberString.toInt()

        // A valid IBAN leaves remainder 1 once the whole number is reduced mod 97.
        ibanNumberInt % 97 == 1
    }
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    // Each call creates a new debouncer, so the 600 ms window applies per view and restarts
    // whenever the listener is replaced.
    val actionDebouncer = ActionDebouncer(action)
    setOnClickListener(ClickListener(actionDebouncer))
}

fun ViewPager2.setOnPageSelectedListener(action: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Only onPageSelected is forwarded; the scroll callbacks keep their empty defaults.
        override fun onPageSelected(position: Int) {
            action.invoke(position)
        }
    })
}

fun View.setVisible(visible: Boolean) {
    // Hidden views use GONE, so they also stop taking layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
