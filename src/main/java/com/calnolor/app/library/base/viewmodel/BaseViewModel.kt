package com.calnolor.app.library.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * @param S State
 * @param A Action
 */
abstract class BaseViewModel<S : BaseViewState, A : BaseViewAction>(initialState: S) :
    ViewModel() {

    /**
     * Starts empty: observers see nothing until the first dispatch, even though the delegate
     * already holds initialState.
     */
    private val mutableState: MutableLiveData<S> = MutableLiveData()

    private val liveState: LiveData<S> = mutableState
    fun getLiveState(): LiveData<S> = liveState


    /**
     * Every assignment to state is pushed to LiveData, even when the new state equals the old one.
     */
    private val stateDelegate = object : ObservableProperty<S>(initialState) {
        override fun afterChange(property: KProperty<*>, oldValue: S, newValue: S) {

            /**
             * Update live state(s) data so that the observers can receive the update.
             */
            mutableState.value = newValue
        }
    }

    /**
     * Only dispatch changes state, so reduce is the single place where transitions happen.
     */
    protected var state: S by stateDelegate
        private set


    /**
     * Hook called from reset(); subclasses may override it.
     */
    protected open fun onReset() {}
    /**
     * Every view model have to implement their own particular actions and
     * with the help of them they will reduce their current state to the new state
     *
     * OLD STATE - Action == NEW STATE
     */
    protected abstract fun reduce(action: A): S
    /**
     *
     * Its a single dispatcher to manage state change against an action.
     *
     * It will get old state and return a new one according to action type.
     */
    fun dispatch(action: A) {
        // Setting LiveData.value requires the main thread, so dispatch must be called there.
        val newState = reduce(action)
        state = newState
    }

    /**
     * Only runs the onReset hook; the current state is left unchanged.
     */
    fun reset() {
        onReset()
    }
}
