package tv.jalvatec.utils.builders

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import com.google.gson.Gson
import app.util.net.b_2
import js.a_2
import app.providers.z_2
import tv.jalvatec.session.TokenAuthenticator
import tv.jalvatec.session.TokenInterceptor
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState

/**
 * Both clients add the same httpLogger instance, so setting its level changes logging for each of
 * them.
 */
object RetrofitBuilder {

    val httpLogger = a_2(0).apply {
        d = a_2.a_3.NONE
    }

    // 20 second timeouts, logging interceptor only
    val okHttpClient: z_2 =
        z_2(z_2.a_2().apply {
            b(20000L)
            a(20000L)
            c.add(httpLogger)
        })

    fun okHttpClientMaker(
        application: Application,
        sharedPreferences: SharedPreferences,
        sharedPreferencesEditor: SharedPreferences.Editor,
        globalState: GlobalState<UserState>,
        gson: Gson
    ) : z_2 {
        val builder = z_2.a_2()

        // On API 24 and below, take the SSL socket factory and trust manager from the provided client
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val trustedClient = application.applicationContext.let {
                b_2.a.b(it)
            }
            // When p is null nothing is set here; when p is present but o is null, error() throws
            // IllegalStateException.
            if (trustedClient.p != null) {
                builder.c(
                    trustedClient.o
                        ?: error("CLEARTEXT-only client"),
                    trustedClient.p
                )
            }
        }

        // Unlike okHttpClient, this client gets TokenInterceptor before httpLogger plus a
        // TokenAuthenticator, and the 20000 values are not set here.
        return z_2(builder.apply {
            c.add(TokenInterceptor(sharedPreferences, sharedPreferencesEditor))
            c.add(httpLogger)
            h = TokenAuthenticator(
                sharedPreferences,
                globalState,
                gson
            )
        })
    }

}
