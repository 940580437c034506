/*
 * Creates view models from class-to-provider entries with no scope annotation, matching the exact
 * class first and otherwise a registered subtype.
 */
package tv.jalvatec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class CommonsViewModelFactory(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If several registered keys are subtypes of modelClass, the first one in map iteration
        // order is used.
        val creator = creators[modelClass]
            ?: (creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass"))
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Provider exceptions are rethrown wrapped so callers see only unchecked errors.
            throw RuntimeException(e)
        }
    }
}
