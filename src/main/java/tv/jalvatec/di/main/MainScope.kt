/*
 * Scope annotation: bindings marked with it are cached once per component that carries it.
 */
package tv.jalvatec.di.main

import javax.inject.Scope

@Scope
annotation class MainScope
