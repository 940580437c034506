/*
 * Declares a MainScope component that injects MainActivity and is created through
 * Factory.create().
 */
package tv.jalvatec.di.main

import tv.jalvatec.ui.main.MainActivity

@MainScope
interface MainComponent {
    fun inject(mainActivity: MainActivity)
    interface Factory {
        fun create(): MainComponent
    }
}
