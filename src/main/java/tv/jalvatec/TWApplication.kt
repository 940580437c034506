/*
 * Boots the TV app. onCreate builds the Dagger AppComponent, configures SmartLogger, starts Koin
 * and then wires analytics. That order matters because initAnalytics resolves its trackers from
 * Koin and would fail if startKoin had not run. The Koin setup also fills the global ClientInfo
 * fields and registers the platform, shared feature and dispatcher modules. The auth, main and
 * splash Dagger subcomponents are created lazily from appComponent and cached in fields until
 * released.
 */
package tv.jalvatec

import app.analytics.AnalyticsDependencies
import android.app.Application
import android.content.Context
import app.device.PlatformContext
import channel.channelModule
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import common.commonModule
import config.configModule
import config.remoteConfigModule
import app.di2.KoinModules.module as databaseModule
import dispatcher.DispatcherType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.SmartLogger
import di.appModules as networkModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.network.AppFlavor
import app.network.ClientInfo
import app.di2.playerModule
import profile.profileModule
import app.di4.ContextProvider
import app.di4.ModuleProvider
import di2.AppModules.modules as repositoryModule
import app.retention.InitializeContinuation
import app.retention.RetentionTracker
import di.modules.SearchModules.module as searchModule
import analytics.AnalyticsTracker
import analytics.AndroidAnalytics
import tv.jalvatec.di.AppComponent
import tv.jalvatec.di.DaggerAppComponent
import tv.jalvatec.di.auth.AuthComponent
import tv.jalvatec.di.koin.applicationModule
import tv.jalvatec.di.koin.tvUseCaseModule
import tv.jalvatec.di.main.MainComponent
import tv.jalvatec.splash.SplashComponent

/**
 * Application class of the TV app.
 * Sets up the Dagger components, Koin with TV-specific configuration and analytics.
 */
@Suppress("unused")
class TWApplication : Application() {
    
    /**
     * Set in initAppComponent at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    private fun koinConfiguration(app: TWApplication, koin: KoinApplication) {
        val platformContext = PlatformContext(app)
        ClientInfo.platform = AppFlavor.TV
        // sessionToken takes the app's versionName, and deviceId takes the display size as
        // width*height. For example, a 1920x1080 screen gives "1920*1080".
        ClientInfo.sessionToken = app.packageManager.getPackageInfo(app.packageName, 1).versionName.toString()
        ClientInfo.deviceId = app.resources.getDisplayMetrics().widthPixels.toString() + "*" + app.resources.getDisplayMetrics().heightPixels.toString()

        val moduleDefinition = module {
            single<Context>(definition = ContextProvider(platformContext))
            // The ModuleProvider result is cast to AppFlavor, so any other return type fails with
            // ClassCastException when this single is resolved.
            single<AppFlavor> { ModuleProvider(platformContext)(this, it) as AppFlavor }
        }
        // Bundles the platform module with the shared feature modules
        val sharedModules = module {
            includes(
                moduleDefinition,
                networkModule,
                databaseModule,
                repositoryModule,
                playerModule,
                commonModule,
                configModule,
                remoteConfigModule,
                channelModule,
                searchModule,
                profileModule
            )
        }
        val dispatcherModule = module {
            // Provides Dispatchers.Default under the DispatcherType.Default qualifier, so an
            // injection must ask for that name to receive it.
            single<CoroutineDispatcher>(named(DispatcherType.Default)) { Dispatchers.Default }
        }
        koin.modules(
            listOf(
                applicationModule,
                tvUseCaseModule,
                commonModule,
                sharedModules,
                dispatcherModule
            )
        )
        // Registers the Application as the Android context that Koin supplies to its definitions.
        koin.androidContext(app)
    }
    
    /**
     * Cached subcomponents. Each getter creates one on its first call and returns the same
     * instance until its release method nulls the field; after that, the next call builds a new
     * one. The splash component has no release method, so it stays cached once created.
     */
    private var authComponent: AuthComponent? = null
    private var mainComponent: MainComponent? = null
    private var splashComponent: SplashComponent? = null
    
    override fun onCreate() {
        super.onCreate()
        
        // Initialize Dagger component
        initAppComponent()
        // Runs before configureDi, so SmartLogger already has its context and disabled flag before
        // any Koin module is built.
        initSmartLogger()
        // Initialize di
        configureDi()
        // Initialize analytics tracker
        initAnalytics()
    }

    private fun initAppComponent() {
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .build()
    }
    
    fun authComponent(): AuthComponent {
        if (authComponent == null) {
            authComponent = appComponent.authComponent().create()
        }
        return authComponent as AuthComponent
    }
    
    fun releaseAuthComponent() {
        authComponent = null
    }
    
    fun mainComponent(): MainComponent {
        if (mainComponent == null) {
            mainComponent = appComponent.mainComponent().create()
        }
        return mainComponent as MainComponent
    }
    
    fun releaseMainComponent() {
        mainComponent = null
    }

    fun splashComponent(): SplashComponent {
        if (splashComponent == null) {
            splashComponent = appComponent.splashComponent().create()
        }
        return splashComponent as SplashComponent
    }
    
    private fun initSmartLogger() {
//        initialize SmartLogger
        SmartLogger.context = this
        SmartLogger.enabled = false
    }
    
    /**
     * startKoin sets up the global Koin context. koinConfiguration runs inside its builder, so all
     * modules and the Android context are registered before any get call in initAnalytics.
     */
    private fun configureDi(): KoinApplication =
        startKoin {
            koinConfiguration(this@TWApplication, this)
        }
    
    private fun initAnalytics() {
        val analyticsTracker = get<AnalyticsTracker>()
        val analyticsDependencies = get<AnalyticsDependencies>()
        val retentionTracker = get<RetentionTracker>()
        // Starts the retention tracker's initialization as a coroutine in the tracker's own scope,
        // so onCreate does not wait for it.
        retentionTracker.scope.launch(block = InitializeContinuation(retentionTracker, null))
        
        // Initialize analytics with TV flavor
        (analyticsTracker as? AndroidAnalytics)?.apply {
            sender = analyticsDependencies
            config = AppFlavor.TV
            firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
            //region Yandex Metrica Logging activation
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY")
                .withLogs()
                .build()
            // The config passed here is the local YandexMetricaConfig built with logs enabled.
            // Inside apply, it shadows the tracker's config property, which was set to
            // AppFlavor.TV above.
            YandexMetrica.activate(this@TWApplication, config)
            // Auto tracking lets Yandex Metrica record activity lifecycle events without
            // per-screen calls.
            YandexMetrica.enableActivityAutoTracking(this@TWApplication)
            //endregion
        }
    }
}
