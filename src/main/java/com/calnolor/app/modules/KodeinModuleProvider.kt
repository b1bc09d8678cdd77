package com.calnolor.app.modules

import org.kodein.di.Kodein

/**
 * Interface for kodein module providers
 */
interface KodeinModuleProvider {
    /**
     * Should contain the kodein module
     */
    val kodeinModule: Kodein.Module
}
