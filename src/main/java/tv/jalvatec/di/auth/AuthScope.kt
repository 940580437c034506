/*
 * Dagger scope: bindings marked with it are made once per AuthComponent instance.
 */
package tv.jalvatec.di.auth

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthScope
