/*
 * Mirrors one string preference as LiveData. It reads the current value and listens for writes
 * only while it has active observers, and stops listening when the last one goes. A missing key or
 * a stored null shows as default.
 */
package com.calnolor.app.library.base.utils.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * The value of one string preference, updated whenever it is written.
 */
class StringPrefLiveData(
    private val prefs: SharedPreferences,
    private val key: String,
    private val default: String
) : LiveData<String>() {

    /**
     * Kept in a field so the exact instance that was registered is the one unregistered, and so it
     * stays referenced while registered. Writes to other keys of the same file are ignored.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) value = prefs.getString(key, default) ?: default
    }

    /**
     * Reading before registering gives an observer the present value even if nothing is written
     * while it watches.
     */
    override fun onActive() {
        value = prefs.getString(key, default) ?: default
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
