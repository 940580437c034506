/*
 * Binds CommonsViewModelFactory as the graph's ViewModelProvider.Factory and puts CommonsViewModel
 * into the same class-keyed ViewModel map; entries from every module installed in a component
 * merge into that one map.
 */
package tv.jalvatec.di.commons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.jalvatec.di.commons.keys.CommonsViewModelKey
import tv.jalvatec.ui.commons.CommonsViewModel
import tv.jalvatec.viewmodels.CommonsViewModelFactory

@Module
abstract class CommonsViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: CommonsViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @CommonsViewModelKey(CommonsViewModel::class)
    abstract fun bindCommonsViewModel(commonsViewModel: CommonsViewModel): ViewModel
}
