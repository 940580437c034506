/*
 * Declares an empty internal class with one base class and two interfaces.
 */
package app.data.store

internal class DefaultSession : e0.a_2.b_2(), u0.c_2, t0.a_2
