/*
 * Dagger scope: bindings marked with it are made once per AppComponent.
 */
package tv.jalvatec.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
