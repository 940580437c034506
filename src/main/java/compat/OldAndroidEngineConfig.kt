package compat

import android.content.Context
import app.util.net.TrustedHttpClientProvider
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * OkHttp engine set-up for old Android releases: the engine uses the app's client that trusts the
 * bundled certificates, which those releases lack.
 */
class OldAndroidEngineConfig(private val context: Context) : (OkHttpConfig) -> Unit {
    override fun invoke(config: OkHttpConfig) {
        config.preconfigured = TrustedHttpClientProvider.getClient(context)
    }
}
