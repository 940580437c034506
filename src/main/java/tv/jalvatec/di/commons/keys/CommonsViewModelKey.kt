/*
 * Dagger map key for ViewModel bindings; the map key is the given class itself.
 */
package tv.jalvatec.di.commons.keys

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CommonsViewModelKey(val value: KClass<out ViewModel>)
