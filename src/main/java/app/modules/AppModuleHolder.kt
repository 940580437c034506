/*
 * Builds one module on first use of this object, filled by AppModule.
 */
package app.modules

import org.koin.core.module.Module

object AppModuleHolder {
    val module: Module = Module().also { AppModule().invoke(it) }
}
