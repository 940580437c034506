/*
 * Holds one Koin Module, built from ModuleInitializer's declarations when the object is first
 * accessed.
 */
package app.di3

import org.koin.core.module.Module

object ModuleHolder {
    val module: Module = Module().apply(ModuleInitializer)
}
