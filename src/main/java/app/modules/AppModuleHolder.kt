package app.modules

object AppModuleHolder {
    /**
     * Registrations run once, when this object is first initialised.
     */
    val module: at.a_2 = at.a_2(0).also { AppModule().invoke(it) }
}
