/*
 * Builds an ExoPlayer for a given media duration, with decoder fallback, a load control sized from
 * the free heap, and a media source factory that sends fixed request headers and keeps retrying
 * failed loads. getPlayerInstance is the entry point, and the private helpers feed it. The network
 * layer depends on the API level: on API 24 and below it uses an OkHttp client from
 * TrustedHttpClientProvider, and above that it uses the default HTTP factory that carries the
 * headers. Both are wrapped in DefaultDataSource, which also serves local URIs. Memory and
 * preferences are read each time a player is built.
 */
package tv.jalvatec.tools.player

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import app.util.net.TrustedHttpClientProvider
import player.buffer.BufferConfigValue
import player.buffer.PlayerProgressObserver
import tv.jalvatec.utils.keys.PreferenceKeys

// Buffer sizes depend on the heap memory still available to the app.
private fun createLoadController(durationSecond: Int?): DefaultLoadControl {
    val runtime = Runtime.getRuntime()
    // Used heap is total minus free, and 1048576 bytes make one MB.
    val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
    val maxHeapSizeInMB = runtime.maxMemory() / 1048576L
    val availableMemoryInMB = maxHeapSizeInMB - usedMemInMB

    // Tiers: 400 MB or more free is STRONG, 200 to 399 is NORMAL, and anything less is WEAK. A
    // value of 400 never reaches the < 401 test because the first branch takes it.
    val bufferMode: PlayerProgressObserver = if (400 <= availableMemoryInMB && availableMemoryInMB <= Int.MAX_VALUE)
        PlayerProgressObserver.STRONG
    else if (200 <= availableMemoryInMB && availableMemoryInMB < 401)
        PlayerProgressObserver.NORMAL
    else
        PlayerProgressObserver.WEAK

    // Twenty percent of the duration in ms, in integer arithmetic. Example: 1800 s gives
    // 1800*20/100*1000 = 360,000. A null duration gives 50,000.
    val defaultBufferTime = durationSecond?.let { it * 20 / 100 * 1000 } ?: 50_000
    val bufferConfig = when (bufferMode) {
        PlayerProgressObserver.STRONG -> {
            // Clamped to between 60,000 and 600,000, so 360,000 stays as it is and 50,000 becomes
            // 60,000.
            val minBuffore = when {
                defaultBufferTime <= 60_000 -> 60_000
                defaultBufferTime >= 600_000 -> 600_000
                else -> defaultBufferTime
            }
            BufferConfigValue(minBuffore, 300_000)
        }
        PlayerProgressObserver.NORMAL -> {
            val minBuffore = when {
                defaultBufferTime <= 60_000 -> 60_000
                defaultBufferTime >= 600_000 -> 600_000
                else -> defaultBufferTime
            }
            BufferConfigValue(minBuffore, 180_000)
        }
        PlayerProgressObserver.WEAK -> {
            val minBuffore = 60_000
            // WEAK ignores the exact length: anything above 60,000 becomes 120,000, otherwise
            // 60,000. The second value is smaller in each lower tier (300,000, 180,000, 30,000).
            BufferConfigValue(if (defaultBufferTime > minBuffore) 120_000 else minBuffore, 30_000)
        }
    }
    // The arguments are min buffer, max buffer, buffer before playback and buffer after rebuffer,
    // with three of them fixed at 4,000 ms. The builder rejects a max buffer below that min. The
    // back buffer keeps data from the previous keyframe.
    return DefaultLoadControl.Builder()
        .setBufferDurationsMs(4_000,
            bufferConfig.maxBufferMs,
            4_000,
            4_000)
        .setBackBuffer(bufferConfig.playBackBuffer, true)
        .createDefaultLoadControl()
}

private fun Context.getDataSourceFactory(httpDataSourceFactory: DefaultHttpDataSource.Factory): DataSource.Factory {
    // Only the newer branch uses httpDataSourceFactory, so the request headers built by the caller
    // go out only on API levels above 24.
    return if (Build.VERSION.SDK_INT <= 24) {
        val okHttpClient = TrustedHttpClientProvider.instance.getClient(this)

        DefaultDataSource.Factory(this,
            OkHttpDataSource.Factory(okHttpClient))
    } else {
        DefaultDataSource.Factory(this,
            httpDataSourceFactory)
    }
}

private fun Context.getMediaSourceFactory(): MediaSource.Factory {
    val dataSourceFactoryHeaders: MutableMap<String, String> = mutableMapOf()
    with(PreferenceKeys) {
        // When no session is stored the header is still sent, with an empty value.
        dataSourceFactoryHeaders["X-LIVE-SESSION"] = sharedPreference.getXLiveSession() ?: ""
    }
    dataSourceFactoryHeaders["X-APP-VERSION"] = "136"
    dataSourceFactoryHeaders["X-OS"] = "AndroidTV"
    dataSourceFactoryHeaders["X-OS-VERSION"] = Build.VERSION.SDK_INT.toString()

    val httpDataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
        .setDefaultRequestProperties(dataSourceFactoryHeaders)

    // Streams are detected by extractor, using DefaultExtractorsFactory with its default settings.
    val mediaSourceFactory =
        DefaultMediaSourceFactory(getDataSourceFactory(httpDataSourceFactory),
            DefaultExtractorsFactory())


    // Retry until it becomes successful.
    mediaSourceFactory.setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(Int.MAX_VALUE))

    return mediaSourceFactory
}

/**
 * duration is in seconds and only sizes the buffers. Each call builds a new, independent player.
 */
fun getPlayerInstance(context: Context, duration: Int?=null): ExoPlayer {
    val defaultRenderersFactory = DefaultRenderersFactory(context)
    // If a decoder fails to start, lower-priority decoders are tried.
    defaultRenderersFactory.setEnableDecoderFallback(true)

    return ExoPlayer.Builder(context, defaultRenderersFactory)
        .setMediaSourceFactory(context.getMediaSourceFactory())
        .setLoadControl(createLoadController(duration))
        .build()
}

private fun DefaultLoadControl.Builder.createDefaultLoadControl(): DefaultLoadControl = build()

private val Context.sharedPreference: SharedPreferences
    get() = with(PreferenceKeys) { getSharedPreference() }

private val TrustedHttpClientProvider.instance: TrustedHttpClientProvider
    get() = this
