/*
 * Debounces SearchView text changes. Each change cancels the pending job and launches another on
 * the main dispatcher, which waits debounceMillis before calling back. On destroy, whatever job is
 * pending is cancelled.
 */
package com.calnolor.app.library.base.utils

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calnolor.app.library.base.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DebounceQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebounceQueryTextChange: (newText: String?) -> Unit
) : SearchView.OnQueryTextListener, LifecycleObserver {

    val debounceMillis = 500L
    private var searchJob: Job? = null
    private val scope = AppUtils.createScope(Dispatchers.Main)

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        searchJob?.let { AppUtils.cancelJob(it) }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    /**
     * Typing "a" then "ab" 200 ms apart cancels the first job, so only "ab" arrives, 500 ms after
     * the last keystroke. Null text launches a job that does nothing.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.let { AppUtils.cancelJob(it) }
        searchJob = scope.launch {
            newText?.let {
                AppUtils.delayFor(debounceMillis)
                onDebounceQueryTextChange(newText)
            }
        }
        return false
    }
}
