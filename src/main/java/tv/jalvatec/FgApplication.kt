/*
 * Application that builds the Dagger AppComponent at startup and keeps the main and auth
 * subcomponents, which are created on first request and can be dropped so that the next request
 * builds fresh ones.
 */
package tv.jalvatec

import android.app.Application

import com.common.tools.logging.SmartLogger

import tv.jalvatec.di.AppComponent
import tv.jalvatec.di.DaggerAppComponent
import tv.jalvatec.di.auth.AuthComponent
import tv.jalvatec.di.main.MainComponent

import data.remote.api.graphql.di.GraphQLModule

class FgApplication : Application() {

    private var mainComponent: MainComponent? = null

    private var authComponent: AuthComponent? = null

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Runs first because appComponent is lateinit and both subcomponent getters read it.
        initAppComponent()
        initSmartLogger()
        initSentry()
    }

    private fun initSmartLogger() {
        SmartLogger.context = this
        SmartLogger.enabled = false
    }

    private fun initSentry() {
    }


    fun initAppComponent() {

        appComponent = DaggerAppComponent.builder()
            .application(this)
            .graphQL(GraphQLModule(null))
            .build()

    }

    /**
     * Returns the same instance until releaseMainComponent nulls it; the next call then creates a
     * new one from appComponent.
     */
    fun mainComponent(): MainComponent {
        if (mainComponent == null)
            mainComponent = appComponent.mainComponent().create()

        return mainComponent!!
    }

    fun releaseMainComponent() {
        mainComponent = null
    }

    /**
     * Same lazy create-and-cache rule as mainComponent, reset by releaseAuthComponent.
     */
    fun authComponent(): AuthComponent {
        if (authComponent == null)
            authComponent = appComponent.authComponent().create()

        return authComponent!!
    }

    fun releaseAuthComponent() {
        authComponent = null
    }

}
