package config

import analytics2.AnalyticsConfigProvider
import app.config2.AppConfig
import app.network.ClientInfo
import datasource.SettingsSource
import datasource.impl.RemoteSettingsSource
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.jalvatec.utils.constant.ConstantsApp
import viewmodel.SplashViewModel

/**
 * What reads the settings: the splash, which waits for the remote config, and the analytics
 * switches.
 */
val configModule = module {
    viewModel { SplashViewModel(get()) }
    single { AnalyticsConfigProvider(get()) }
}

/**
 * The remote config, fetched over the shared Ktor client from the config domains AppConfig names.
 */
val remoteConfigModule = module {
    single<SettingsSource> {
        RemoteSettingsSource(
            httpClient = get(named("KMP_NETWORK_QUALIFIER")),
            domains = listOf(
                AppConfig.sazehFirstDomain.value,
                AppConfig.sazehSecondDomain.value,
                AppConfig.sazehThirdDomain.value
            ),
            market = ConstantsApp.APP_MARKET_NAME.name.lowercase(),
            version = ClientInfo.sessionToken,
            device = ConstantsApp.getOSTitle(context = androidContext())
        )
    }
}
