/*
 * Supplies the Koin definition that builds the shared Ktor HttpClient on the OkHttp engine. An
 * ApiClient built from four injected dependencies configures the client. On SDK 24 or lower, the
 * engine also gets extra setup that needs an Android Context. Napier is switched to a debug logger
 * each time the definition runs.
 */
package di

import android.content.Context
import android.os.Build
import network.client2.ApiClient
import network.client2.HttpClientConfig as HttpClientConfigurer
import compat.OldAndroidEngineConfig
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition

/**
 * Definition of the shared HttpClient.
 * Android 7.0 (API 24) and older get extra engine configuration.
 */
public val CoreDefinitions: Definition<HttpClient> = {
    val apiClient = ApiClient(get(), get(), get(), get())
    val client = HttpClient(OkHttp) {
        HttpClientConfigurer(apiClient).invoke(this)
        if (Build.VERSION.SDK_INT <= 24) {
            // The Context comes from the global Koin container, so it must be declared there
            // before this client is first requested.
            val context = GlobalContext.get().get<Context>()
            engine(OldAndroidEngineConfig(context))
        }
    }
    Napier.base(DebugAntilog())
    client
}
