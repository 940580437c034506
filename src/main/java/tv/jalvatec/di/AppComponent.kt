/*
 * Root Dagger graph, built once from an Application; it hands out the splash, main and auth
 * subcomponent factories, and inject fills only the fields declared on BaseActivity and its
 * supertypes, not those added by subclasses.
 */
package tv.jalvatec.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import tv.jalvatec.di.auth.AuthComponent
import tv.jalvatec.di.main.MainComponent
import tv.jalvatec.splash.SplashComponent
import tv.jalvatec.ui.BaseActivity

@AppScope
@Component(
    modules = [
        AppModule::class,
        SubComponentsModule::class
    ]
)

interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent

    }

    fun authComponent(): AuthComponent.Factory

    fun mainComponent(): MainComponent.Factory

    fun splashComponent(): SplashComponent.Factory

    fun inject(baseActivity: BaseActivity)

}
