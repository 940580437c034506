/*
 * Keeps one Initializer per ViewModel class in a map. build() hands the current initializers to a
 * new InitializerFactory.
 */
package viewmodel.core

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Collects initializers for [ViewModel] classes and builds an [InitializerFactory] from them.
 */
public class InitializerBuilder {

    private val initializers = mutableMapOf<KClass<*>, Initializer<*>>()

    public fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        // On a duplicate class this throws IllegalArgumentException and keeps the earlier
        // initializer.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
        }
        initializers[clazz] = Initializer(clazz, initializer)
    }

    public fun build(): InitializerFactory {
        // The values are copied into a new array, so later additions do not reach factories
        // already built.
        return InitializerFactory(*initializers.values.toTypedArray())
    }

}
