/*
 * Puts AuthViewModel into the ViewModel multibinding map under its class key; Dagger fails the
 * build if a component receives that key twice.
 */
package tv.jalvatec.di.auth

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import tv.jalvatec.di.commons.keys.CommonsViewModelKey
import tv.jalvatec.ui.auth.AuthViewModel

@Module
abstract class AuthViewModelModule {

    @Binds
    @IntoMap
    @CommonsViewModelKey(AuthViewModel::class)
    abstract fun bindAuthViewModel(authViewModel: AuthViewModel): ViewModel

}
