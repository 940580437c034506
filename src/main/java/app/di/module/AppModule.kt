package app.di.module

import org.koin.core.module.Module

/**
 * module is built once, on first access to AppModule, and holds the same instance the declaration
 * filled.
 */
object AppModule {
    // The declaration lambda registers its definitions on the freshly created module.
    val module: Module =
        Module().also { AppModuleDeclaration(0).invoke(it) }
}
