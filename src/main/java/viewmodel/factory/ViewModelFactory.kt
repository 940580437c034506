package viewmodel.factory

import ui.layout.d_2

/**
 * Declares no members of its own. All behaviour comes from d_2.
 */
interface ViewModelFactory : d_2
