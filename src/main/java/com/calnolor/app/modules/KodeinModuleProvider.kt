package com.calnolor.app.modules

import j.b.a.o

/**
 * Interface for kodein module providers
 */
interface KodeinModuleProvider {
    /**
     * Should contain the kodein module
     */
    val kodeinModule: o.g_2
}
