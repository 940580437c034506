package viewmodel.factory

import androidx.lifecycle.ViewModelProvider

/**
 * Declares no members of its own. All behaviour comes from ViewModelProvider.Factory.
 */
interface ViewModelFactory : ViewModelProvider.Factory
