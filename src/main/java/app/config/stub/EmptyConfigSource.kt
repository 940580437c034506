/*
 * Declares an internal class that implements ConfigOption and adds no members.
 */
package app.config.stub

internal class EmptyConfigSource: ConfigOption
