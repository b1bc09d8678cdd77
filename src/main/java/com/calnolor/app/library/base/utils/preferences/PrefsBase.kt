/*
 * Gives each preference store one SharedPreferences, which the subclass supplies as prefs. It adds
 * typed reads that fall back to fixed defaults and a single edit entry point that batches changes.
 */
package com.calnolor.app.library.base.utils.preferences

import android.content.SharedPreferences

/**
 * Base of the app's SharedPreferences stores: reads by key and edits in one applied batch.
 */
abstract class PrefsBase {

    abstract val prefs: SharedPreferences

    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * An absent key reads as 0 here and as false in getBoolean, the same as a stored 0 or false;
     * prefs.contains tells the two apart.
     */
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun edit(block: SharedPreferences.Editor.() -> Unit) {
        // The first apply is Kotlin's scope function, which runs the block on the new Editor. The
        // second is Editor.apply, which updates memory at once and writes to disk in the
        // background.
        prefs.edit().apply(block).apply()
    }
}
