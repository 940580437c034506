/*
 * Dagger subcomponent for AuthActivity; its factory takes no arguments, so everything comes from
 * its three modules or from AppComponent's bindings.
 */
package tv.jalvatec.di.auth

import dagger.Subcomponent
import tv.jalvatec.ui.auth.AuthActivity

@AuthScope
@Subcomponent(
    modules = [
        AuthFragmentsModule::class,
        AuthModule::class,
        AuthViewModelModule::class
    ]
)
interface AuthComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthComponent
    }

    fun inject(authActivity: AuthActivity)
}
