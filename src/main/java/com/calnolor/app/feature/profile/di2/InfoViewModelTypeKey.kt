package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.info.InfoViewModel
import j.b.a.F

/**
 * Lookup key for InfoViewModel.
 */
class InfoViewModelTypeKey : F<InfoViewModel>()
