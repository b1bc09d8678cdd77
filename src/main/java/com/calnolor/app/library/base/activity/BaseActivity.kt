/*
 * Before each subclass activity attaches, it switches the activity's context to a Persian locale
 * with a matching layout direction. On create it inflates the subclass's layout resource, hides
 * any action bar and sets pan-style soft input handling.
 */
package com.calnolor.app.library.base.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import timber.log.Timber
import java.util.Locale

@Suppress("DEPRECATION")
abstract class BaseActivity : KodeinActivity() {
    protected abstract fun getLayoutResId(): Int

    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, the run block is skipped and null is passed to super unchanged.
        val context = newBase?.run {
            val locale = Locale("fa")
            Locale.setDefault(locale)
            val res: Resources = resources
            val config = Configuration(res.configuration).apply {
                setLocale(locale)
                setLayoutDirection(locale)
            }
            // This also updates the shared base resources in place, through the deprecated call
            // that the class-level suppression covers. The context returned next carries the same
            // configuration.
            res.updateConfiguration(config, res.displayMetrics)
            createConfigurationContext(config)
        } ?: newBase
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        supportActionBar?.hide()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        Timber.d("onCreate ${this::class.java.simpleName}")
    }
}
