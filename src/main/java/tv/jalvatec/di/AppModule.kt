/*
 * Supplies the app-wide Dagger singletons: a client description, Glide's request manager with
 * shared placeholder options, Gson, the shared preferences and one editor over them, a global user
 * state and a Retrofit builder. The Retrofit builder ties them together, because its OkHttp client
 * is made from the preferences, editor, state and Gson. Its base URL comes from the APIs object
 * held by Koin, so Koin must be started before Dagger first builds it. Every binding here is
 * AppScope, so each is made once per AppComponent.
 */
package tv.jalvatec.di

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.InputStream
import app.util.net.TrustedHttpClientProvider
import app.network.APIs
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tv.jalvatec.R
import tv.jalvatec.model.Client
import tv.jalvatec.utils.builders.RetrofitBuilder
import tv.jalvatec.utils.constant.ConstantsApp
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState

@Module
object AppModule {

    @Provides
    @AppScope
    fun provideUserAgent(application: Application): Client {
        return Client(
            ConstantsApp.getOSTitle(application.applicationContext),
            ConstantsApp.OS_VERSION,
            ConstantsApp.APP_MARKET,
            "2.3.6",
            ConstantsApp.DEVICE,
            ConstantsApp.USER_AGENT
        )
    }


    /**
     * Both the placeholder and the error image use the same colour resource, so a failed load
     * looks the same as one still pending.
     */
    @Provides
    @AppScope
    fun provideRequestOptions() = RequestOptions.placeholderOf(R.color.live_background)
        .error(R.color.live_background)


    @Provides
    @AppScope
    fun provideGsonBuilder(): Gson = GsonBuilder().create()

    @Provides
    @AppScope
    fun provideGildeInstance(
        application: Application,
        requestOptions: RequestOptions
    ): RequestManager {

        // On API 24 and below, Glide's GlideUrl-to-stream loader is replaced with an OkHttp loader
        // using the client from getClient before the request manager is fetched; newer versions
        // keep Glide's default loader. In both branches the placeholder options become the
        // defaults for every request.
        return if (Build.VERSION.SDK_INT <= 24) {

            val okHttpClient = TrustedHttpClientProvider.getClient(application.applicationContext)

            Glide.get(application)
                .registry
                .replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))

            Glide.get(application)
                .requestManagerRetriever.get(application)
                .applyDefaultRequestOptions(requestOptions)

        } else
            Glide.get(application)
                .requestManagerRetriever.get(application)
                .applyDefaultRequestOptions(requestOptions)

    }

    @Provides
    @AppScope
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceKeys.run { application.getSharedPreference() }

    /**
     * One Editor is created and shared by everything that injects it, so edits from different
     * callers collect in it until one of them calls apply or commit.
     */
    @Provides
    @AppScope
    fun provideSharedPrefsEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()

    @Provides
    @AppScope
    fun provideGlobalState(): GlobalState<UserState> {
        return GlobalState.Builder<UserState>().build()
    }




    @Provides
    @AppScope
    @OptIn(KoinInternalApi::class)
    fun provideRetrofitBuilder(
        application: Application,
        sharedPreferences: SharedPreferences,
        sharedPreferencesEditor: SharedPreferences.Editor,
        globalState: GlobalState<UserState>,
        gsonBuilder: Gson,
    ): Retrofit.Builder {
        // Reaches into Koin's root scope for APIs; checkNotNull throws IllegalStateException with
        // this message if Koin has not been started yet.
        val apis =
            checkNotNull(GlobalContext.getOrNull()) { "KoinApplication has not been started" }.scopeRegistry.rootScope.get<APIs>(
                APIs::class,
                null,
                null
            )
        return Retrofit.Builder().apply {
            val baseUrl = "https://${apis.gatewayHost.replace("https://", "")}"
            baseUrl(baseUrl)
            client(
                RetrofitBuilder.okHttpClientMaker(
                    application,
                    sharedPreferences,
                    sharedPreferencesEditor,
                    globalState,
                    gsonBuilder,
                )
            )
            addConverterFactory(GsonConverterFactory.create(gsonBuilder))
        }
    }

    @Provides
    @AppScope
    @OptIn(KoinInternalApi::class)
    fun provideRetrofitBuilderFtf(
        application: Application,
        sharedPreferences: SharedPreferences,
        sharedPreferencesEditor: SharedPreferences.Editor,
        globalState: GlobalState<UserState>,
        gsonBuilder: Gson,
    ): Retrofit.Builder {
        val apis =
            checkNotNull(GlobalContext.getOrNull()) { "KoinApplication has not been started" }.scopeRegistry.rootScope.get<APIs>(
                APIs::class,
                null,
                null
            )
        return Retrofit.Builder().apply {
            val baseUrl = "https://${apis.gatewayHost.replace("https://", "")}"
            baseUrl(baseUrl)
            client(
                RetrofitBuilder.okHttpClientMaker(
                    application,
                    sharedPreferences,
                    sharedPreferencesEditor,
                    globalState,
                    gsonBuilder,
                )
            )
            addConverterFactory(GsonConverterFactory.create(gsonBuilder))
        }
    }
}
