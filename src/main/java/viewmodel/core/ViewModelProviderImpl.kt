/*
 * Returns the ViewModel stored under a key, or creates one through the factory when the slot is
 * empty or holds another class, then stores it there. Lookup and creation share one lock per
 * instance.
 */
package viewmodel.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

public class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {

    private val lock = Any()

    @Suppress("UNCHECKED_CAST")
    public fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        // Holding the lock across lookup and creation keeps two calls on this instance from both
        // creating a model for one key.
        return synchronized(lock) {
            val viewModel: ViewModel? = store[key]

            // isInstance is false for null, so an empty slot also leads to creation.
            if (modelClass.isInstance(viewModel)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    // The !! cannot fail because isInstance already passed.
                    factory.onRequery(viewModel!!)
                }
                viewModel as T
            } else {
                // Copies the default extras and adds the key, so the factory can read which key it
                // serves.
                val extras = MutableCreationExtras(defaultExtras).also {
                    it[ViewModelProvider.VIEW_MODEL_KEY] = key
                }
                // The KClass overload is tried first, then Class with extras, then Class alone,
                // each only after AbstractMethodError.
                try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }.also {
                    // Replacing an existing entry clears the previous view model.
                    store.put(key, it)
                }
            }
        }
    }

}
