/*
 * Builds the media3 HTTP data source factory and picks the network stack by API level. Each call
 * reads the timeout settings and the live-session value again, so the returned factory carries the
 * current header. The engine and executor instances live on this object and are shared across
 * calls. A Cronet engine is cached once it has been built; if none can be built, the default HTTP
 * factory is returned and the next call tries Cronet again.
 */
package app.player.datasource

import android.content.Context
import android.net.http.HttpEngine
import android.os.Build
import android.util.Log
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.HttpEngineDataSource
import androidx.media3.datasource.cronet.CronetDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import app.config2.AppConfig
import app.remote.api.SessionProvider
import app.util.net.TrustedHttpClientProvider
import datasource.SettingsSource
import f3.b_2
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import network.client.Client2
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider

/**
 * Returns the [HttpDataSource.Factory] to use based on the device's API level, with the
 * `x_live_session` request header set:
 * 1. An HttpEngine based factory on API 34 and above.
 * 2. An OkHttp based factory with the configured timeouts on API 24 and below.
 * 3. A Cronet based factory otherwise, or the default HTTP factory when no Cronet engine can be built.
 */
class HttpDataSourceFactoryCoroutine(
    private val configRepository: SettingsSource,
    private val sessionProvider: SessionProvider,
    // Required for HttpEngine/Cronet instantiation
    private val context: Context,

    private val headersProvider: Client2

) {
    /**
     * One lazily created single-thread executor serves both the HttpEngine factory and the Cronet
     * factory on every call.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }
    private val httpEngine by lazy { HttpEngine.Builder(context).build() }
    /**
     * Volatile, so an engine cached by one call is visible to calls on other threads; it stays
     * null until a build succeeds.
     */
    @Volatile
    private var cachedCronetEngine: CronetEngine? = null
    suspend operator fun invoke(): HttpDataSource.Factory {
        // Both timeouts are read on every call, but only the OkHttp branch applies them, in
        // milliseconds; the HttpEngine, Cronet and default factories do not receive them.
        val connectionTimeout = configRepository.fetchIntSetting(AppConfig.connectionTimeout)
        val readTimeout = configRepository.fetchIntSetting(AppConfig.readTimeout)

        val headers: Map<String, String> = mapOf(
            "x_live_session" to sessionProvider.getXLiveSession()
        )

        return when {
            // 1. HttpEngine on API 34+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                // The engine and the single-thread executor are created once and reused.

                HttpEngineDataSource.Factory(
                    httpEngine,
                    executor
                ).setDefaultRequestProperties(headers)
            }

            // 2. OkHttp on API 24 and below, with the configured timeouts.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.N -> {
                // newBuilder derives a new client from the shared one, so the timeouts set here do
                // not change the shared client.
                val client = TrustedHttpClientProvider.instance.getClient(context)
                    .newBuilder()
                    .connectTimeout(connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
                    .build()
                OkHttpDataSource.Factory(client).setDefaultRequestProperties(headers)
            }

            // 3. Cronet, falling back to the default HTTP data source.
            else -> {
                val providers = CronetProvider.getAllProviders(context).toMutableList()

                // The indices are walked backwards so that removeAt does not shift entries still
                // to be visited; with three providers, removing index 2 and then index 1 leaves
                // index 0 in place.
                for (i in providers.indices.reversed()) {
                    val provider = providers[i]

                    if (!provider.isEnabled || "Fallback-Cronet-Provider" == provider.name) {
                        providers.removeAt(i)
                    }
                }

                // The sorted order decides which provider the loop below tries first.
                Collections.sort(providers, b_2())

                // Starting from the cached engine makes the loop exit at once when an earlier call
                // has already built one.
                var cronetEngine: CronetEngine? = cachedCronetEngine

                for (i in providers.indices) {
                    if (cronetEngine != null) break

                    val provider = providers[i]
                    val providerName: String = provider.name

                    // Only SecurityException and UnsatisfiedLinkError are caught; each is logged
                    // and the next provider is tried, while any other exception leaves invoke.
                    try {
                        // Attempt to build the engine.
                        cronetEngine = providers[i].createBuilder().build()

                        val message = "CronetEngine built using " + providerName
                        androidx.media3.common.util.Log.d("CronetUtil", message)

                        break

                    } catch (e: SecurityException) {
                        androidx.media3.common.util.Log.w(
                            "CronetUtil",
                            ("Failed to build CronetEngine. Please check that the process has"
                                    + " android.permission.ACCESS_NETWORK_STATE.")
                        )

                    } catch (e: UnsatisfiedLinkError) {
                        androidx.media3.common.util.Log.w(
                            "CronetUtil",
                            ("Failed to link Cronet binaries. Please check that native Cronet "
                                    + "binaries arebundled into your app.")
                        )
                    }
                }

                if (cronetEngine == null) {
                    androidx.media3.common.util.Log.w("CronetUtil", "CronetEngine could not be built.")
                }

                // Only a successful build is cached; the default fallback below leaves the cache
                // null, so later calls retry Cronet.
                if (cronetEngine != null) {
                    cachedCronetEngine = cronetEngine

                    CronetDataSource.Factory(
                        cronetEngine,
                        executor
                    ).setDefaultRequestProperties(headers)

                } else {
                    DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers)
                }
            }
        }
    }
}
