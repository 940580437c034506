package viewmodel.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Utility class for creating instances of [ViewModel] using a set of predefined initializers.
 *
 * @property initializers A vararg parameter containing the initializers used to create [ViewModel] instances.
 */
public class InitializerFactory(
    vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This overload always throws. Callers must use the overload that takes CreationExtras.
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. You may need to " +
                    "override the method and provide a custom implementation. Note that using " +
                    "`Factory.create(String)` is not supported and considered an error."
        )
    }

    /**
     * Creates a new instance of the specified type [VM] and returns it.
     *
     * @param modelClass The class of the requested type.
     * @param extras An instance of [CreationExtras] with values.
     * @return An instance of the requested type.
     */
    fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        // Convert the provided model class to a Kotlin class representation.
        val modelKClass = modelClass.kotlin

        // Find the initializer that matches the provided model class.
        val instance = initializers.firstOrNull { it.clazz == modelKClass }?.initializer?.invoke(extras)

        // If no initializer is found for the given model class, throw an exception.
        val viewModel: ViewModel = instance ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelKClass.qualifiedName}"
        )
        // The match requires clazz == modelKClass exactly, and that initializer returns its own
        // clazz type, so the cast to VM holds. A subclass of a registered class finds no
        // initializer and ends in IllegalArgumentException.
        @Suppress("UNCHECKED_CAST")
        return viewModel as VM
    }
}
