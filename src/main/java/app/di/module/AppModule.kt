package app.di.module

/**
 * module is built once, on first access to AppModule, and holds the same instance the declaration
 * filled.
 */
object AppModule {
    // The declaration lambda registers its definitions on the freshly created module.
    val module: at.a_2 =
        at.a_2(0).also { AppModuleDeclaration(0).invoke(it) }
}
