/*
 * Koin module that wires the media player's dependencies for dependency injection. A Media3 data
 * source factory, a disk cache and a download index are defined, with the cache and the index
 * sharing one database provider. It also defines load-error policies, an IMA ads loader builder,
 * and the repository, use case and controller objects the player uses. Definitions marked single
 * are built once and then shared, while factory definitions build a new object on every lookup.
 */
package app.di2

import api.PlaybackService
import co.cytadex.player.database.PlayerDataBase
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import controller.PlayerController
import datasource.SettingsSource
import datasource.createDataSourceFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import local.PlaybackDao
import mapper.MediaItemMapper
import network.RequestConfig
import network.monitor.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module
import playback.PlaybackRepository
import player.PlayerConfigProvider
import policy.PlayerLoadErrorPolicy
import preferences.PlayerPreferences
import progress.ProgressTracker
import remote.RemoteApiClient
import settings.PlayerSettings
import state.PlayerState
import usecase.PlaybackUseCase
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import tv.jalvatec.R

val playerModule = module {

    // The first thread that resolves this factory is held until the setup returns; later lookups
    // reuse the stored result.
    single<DataSource.Factory> {
        val context = androidContext()
        val requestConfig = get<RequestConfig>()
        val remoteApiClient = get<RemoteApiClient>()
        val settingsSource = get<SettingsSource>()
        // The data source factory is built once, blocking until its suspending setup completes
        runBlocking {
            createDataSourceFactory(settingsSource, remoteApiClient, context, requestConfig)
        }
    }

    single<DatabaseProvider> {
        // One database shared by SimpleCache below and the download index.
        StandaloneDatabaseProvider(androidContext().applicationContext)
    }

    single<DefaultDownloadIndex> {
        DefaultDownloadIndex(get())
    }

    single<Cache> {
        val context = androidContext()
        // Cache folder name comes from a string resource
        val folderName = context.getString(R.string.player_cache_folder)
        // The cache lives under the app's external files directory, in the folder named by the
        // resource.
        val file = File(context.getExternalFilesDir(null), folderName)
        // NoOpCacheEvictor never removes entries, so the cache is not bounded by size.
        SimpleCache(
            file,
            NoOpCacheEvictor(),
            get<DatabaseProvider>()
        )
    }

    single<Requirements> {
        // A flags value of 0 sets no network, charging or idle conditions.
        Requirements(0)
    }

    // The callback is passed in as a definition parameter
    factory<LoadErrorHandlingPolicy>(named("LOAD_ERROR_POLICY_WITH_ADS_LOADER")) { params ->
        PlayerLoadErrorPolicy(params.get<() -> Unit>())
    }

    // Same policy class as above but with no callback, for playback without an ads loader.
    factory<LoadErrorHandlingPolicy>(named("LOAD_ERROR_POLICY")) {
        PlayerLoadErrorPolicy(null)
    }

    single<ImaAdsLoader.Builder>(named("ADS_LOADER_BUILDER")) {
        val context = androidContext()
        val settings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // IMA SDK settings use the ISO language code "fa".
        settings.language = "fa"
        val builder = ImaAdsLoader.Builder(context.applicationContext)
        builder.setImaSdkSettings(settings)
        builder
    }

    factory<NetworkMonitor> {
        // Each lookup gets its own monitor with a new main-thread coroutine scope.
        NetworkMonitor(androidContext(), CoroutineScope(Dispatchers.Main))
    }

    single<PlaybackRepository> {
        PlaybackRepository(get<PlaybackService>(), get<PlaybackDao>())
    }

    single<PlayerDataBase> {
        PlayerDataBase.getInstance(androidContext())
    }

    single<PlayerSettings> {
        PlayerSettings(get())
    }

    single<PlayerPreferences> {
        PlayerPreferences(androidContext())
    } withOptions {
        createdAtStart()
    }

    factory<PlaybackUseCase> {
        PlaybackUseCase(get())
    }

    factory<MediaItemMapper> {
        MediaItemMapper()
    }

    factory<PlayerController> {
        PlayerController(get())
    }

    // One shared PlayerState instance is given to every class that requests it.
    single<PlayerState> {
        PlayerState()
    }

    single<ProgressTracker> {
        ProgressTracker(get())
    }

    single<PlayerConfigProvider> {
        PlayerConfigProvider(get<SettingsSource>())
    }
}
