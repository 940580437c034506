/*
 * Declares an internal interface that only inherits d_2 and adds nothing.
 */
package app.data.store

internal interface Session : u0.d_2
