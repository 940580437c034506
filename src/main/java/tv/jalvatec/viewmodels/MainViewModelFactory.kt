/*
 * Supplies view models within the main scope by looking up a provider for the requested class,
 * falling back to a registered subtype.
 */
package tv.jalvatec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tv.jalvatec.di.main.MainScope
import javax.inject.Provider

@MainScope
class MainViewModelFactory(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unknown class with no subtype entry fails with IllegalArgumentException naming the
        // class.
        val creator = creators[modelClass]
            ?: (creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass"))
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Exceptions from the provider are wrapped in RuntimeException, keeping the original
            // as the cause.
            throw RuntimeException(e)
        }
    }
}
