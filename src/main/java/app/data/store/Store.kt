/*
 * Declares a public interface that only inherits d_2 and adds nothing.
 */
package app.data.store

interface Store : u0.d_2
