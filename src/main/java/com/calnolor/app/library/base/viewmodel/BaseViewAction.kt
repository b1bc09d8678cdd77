/*
 * Marker type for actions passed to BaseViewModel.dispatch and reduce.
 */
package com.calnolor.app.library.base.viewmodel

interface BaseViewAction
