/*
 * Builds view models for the auth scope from class-to-provider entries, trying an exact class
 * match before any registered subtype of the requested class.
 */
package tv.jalvatec.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tv.jalvatec.di.auth.AuthScope
import javax.inject.Provider

@AuthScope
class AuthViewModelFactory(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // With no exact key, the first entry whose key is a subtype of modelClass wins, so which
        // subtype is chosen follows map iteration order.
        val creator = creators[modelClass]
            ?: (creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass"))
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any provider failure surfaces as an unchecked RuntimeException wrapping the cause.
            throw RuntimeException(e)
        }
    }
}
