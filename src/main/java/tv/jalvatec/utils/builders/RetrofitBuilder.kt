/*
 * Builds OkHttp clients: a fixed shared client with 20-second timeouts, and a factory client that
 * adds TokenInterceptor and TokenAuthenticator. On older Android versions the factory client also
 * takes an SSL socket factory from TrustedHttpClientProvider. Both clients share the one
 * httpLogger instance.
 */
package tv.jalvatec.utils.builders

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import app.util.net.TrustedHttpClientProvider
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import tv.jalvatec.session.TokenAuthenticator
import tv.jalvatec.session.TokenInterceptor
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState

object RetrofitBuilder {

    val httpLogger = HttpLoggingInterceptor().apply {
        // Level NONE means the logger writes nothing, and changing this level affects both clients
        // because they share the instance.
        level = HttpLoggingInterceptor.Level.NONE
    }

    // 20 second timeouts, logging interceptor only
    val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().apply {
            connectTimeout(20000L, TimeUnit.MILLISECONDS)
            readTimeout(20000L, TimeUnit.MILLISECONDS)
            interceptors().add(httpLogger)
        }.build()

    fun okHttpClientMaker(
        application: Application,
        sharedPreferences: SharedPreferences,
        sharedPreferencesEditor: SharedPreferences.Editor,
        globalState: GlobalState<UserState>,
        gson: Gson
    ) : OkHttpClient {
        val builder = OkHttpClient.Builder()

        // On API 24 and below, take the SSL socket factory and trust manager from the provided client
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val trustedClient = application.applicationContext.let {
                TrustedHttpClientProvider.getClient(it)
            }
            // Without a trust manager the builder keeps its default SSL setup. With a trust
            // manager but no socket factory, error throws IllegalStateException.
            if (trustedClient.x509TrustManager != null) {
                builder.sslSocketFactory(
                    trustedClient.sslSocketFactory
                        ?: error("CLEARTEXT-only client"),
                    trustedClient.x509TrustManager!!
                )
            }
        }

        // No timeouts are set here, so OkHttp's defaults apply. Interceptors run in the order they
        // are added, so the logger sees each request after TokenInterceptor has handled it. OkHttp
        // calls the authenticator on 401 responses.
        return builder.apply {
            interceptors().add(TokenInterceptor(sharedPreferences, sharedPreferencesEditor))
            interceptors().add(httpLogger)
            authenticator(TokenAuthenticator(
                sharedPreferences,
                globalState,
                gson
            ))
        }.build()
    }

}
