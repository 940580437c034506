/*
 * Dagger subcomponent in SplashScope that injects SplashScreenActivity and is built by its
 * no-argument factory.
 */
package tv.jalvatec.splash

import dagger.Subcomponent
import tv.jalvatec.ui.main.SplashScreenActivity

@SplashScope
@Subcomponent()
interface SplashComponent {

    fun inject(splashActivity: SplashScreenActivity)

    @Subcomponent.Factory
    interface Factory{

        fun create():SplashComponent
    }
}
