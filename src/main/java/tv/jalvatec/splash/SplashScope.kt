/*
 * Runtime-retained scope annotation: bindings marked with it get one instance per SplashComponent.
 */
package tv.jalvatec.splash

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class SplashScope
