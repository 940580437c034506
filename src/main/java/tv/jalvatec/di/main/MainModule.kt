/*
 * Provides the main repository, three Retrofit service interfaces and a Gson instance, each cached
 * once per MainScope component. The repository gets the three services and SharedPreferences from
 * the graph.
 */
package tv.jalvatec.di.main

import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import tv.jalvatec.api.auth.AuthService
import tv.jalvatec.api.main.MainService
import tv.jalvatec.api.main.MainServiceOak
import tv.jalvatec.repository.main.MainRepositoryImp

@Module
object MainModule {

    /**
     * The return type is inferred as MainRepositoryImp, so dependents must request that concrete
     * class rather than an interface.
     */
    @Provides
    @MainScope
    fun provideMainRepository(
        mainService: MainService,
        authService: AuthService,
        mainServiceOak: MainServiceOak,
        sharedPreferences: SharedPreferences
    ) = MainRepositoryImp(
        mainService = mainService,
        authService = authService,
        mainServiceOak = mainServiceOak,
        sharedPreferences = sharedPreferences
    )

    /**
     * Each service provider calls build() on the injected Retrofit.Builder by itself. Each service
     * therefore gets its own Retrofit instance before the interface proxy is created.
     */
    @Provides
    @MainScope
    fun provideAuthService(retrofitBuilder: Retrofit.Builder): AuthService =
        retrofitBuilder.build().create(AuthService::class.java)

    @Provides
    @MainScope
    fun provideMainService(retrofitBuilder: Retrofit.Builder): MainService =
        retrofitBuilder.build().create(MainService::class.java)

    @Provides
    @MainScope
    fun provideMainServiceOak(retrofitBuilder: Retrofit.Builder): MainServiceOak =
        retrofitBuilder.build().create(MainServiceOak::class.java)

    @Provides
    @MainScope
    fun provideGSON() = Gson()
}
