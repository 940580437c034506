/*
 * Root of the component hierarchy; each subclass passes its component identifier to this
 * constructor.
 */
package app.component

sealed class Component(componentId: String)
