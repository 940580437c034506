package app.config

/** The app configuration that SessionStateManager is built with. */
interface ConfigSource
