/*
 * For each AuthComponent, turns the app-wide Retrofit builder into an AuthService and pairs it
 * with the shared preferences in an AuthRepositoryImp.
 */
package tv.jalvatec.di.auth

import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import tv.jalvatec.api.auth.AuthService
import tv.jalvatec.repository.auth.AuthRepositoryImp

@Module
object AuthModule {

    @AuthScope
    @Provides
    fun provideGSON(): Gson {
        return Gson()
    }

    @AuthScope
    @Provides
    fun provideAuthService(
        retrofitBuilder: Retrofit.Builder,
    ): AuthService {
        // Every new AuthComponent builds another Retrofit from the one shared builder, with the
        // same base URL, client and converter.
        return retrofitBuilder
            .build()
            .create(AuthService::class.java)
    }

    @AuthScope
    @Provides
    fun provideAuthRepository(
        authService: AuthService,
        sharedPreferences: SharedPreferences,
    ): AuthRepositoryImp {
        return AuthRepositoryImp(authService, sharedPreferences)
    }
}
