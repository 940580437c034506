/*
 * Registers the splash, main and auth subcomponents under AppComponent, so they inherit its
 * bindings and their factories exist.
 */
package tv.jalvatec.di

import dagger.Module
import tv.jalvatec.di.auth.AuthComponent
import tv.jalvatec.di.main.MainComponent
import tv.jalvatec.splash.SplashComponent

@Module(
    subcomponents = [
        SplashComponent::class,
        MainComponent::class,
        AuthComponent::class
    ]
)
class SubComponentsModule
