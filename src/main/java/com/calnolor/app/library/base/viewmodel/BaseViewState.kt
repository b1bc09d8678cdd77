/*
 * Marker type for the states a BaseViewModel holds and publishes.
 */
package com.calnolor.app.library.base.viewmodel

interface BaseViewState
