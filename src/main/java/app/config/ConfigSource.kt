package app.config

/**
 * What SessionStateManager is built with; di2's repository module gives it the network status
 * provider (NetworkMonitor), as the module's first argument names said.
 */
interface ConfigSource
