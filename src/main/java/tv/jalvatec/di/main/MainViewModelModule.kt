/*
 * Adds CategoryContentViewModel and MainViewModel to a Dagger multibound map of ViewModel, with
 * each entry keyed by its class through CommonsViewModelKey.
 */
package tv.jalvatec.di.main

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import tv.jalvatec.di.commons.keys.CommonsViewModelKey
import tv.jalvatec.ui.main.viewModel.CategoryContentViewModel
import tv.jalvatec.ui.main.viewModel.MainViewModel

@Module
abstract class MainViewModelModule {

    @Binds
    @IntoMap
    @CommonsViewModelKey(CategoryContentViewModel::class)
    abstract fun bindCategoryContentViewModel(categoryContentViewModel: CategoryContentViewModel): ViewModel

    @Binds
    @IntoMap
    @CommonsViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

}
