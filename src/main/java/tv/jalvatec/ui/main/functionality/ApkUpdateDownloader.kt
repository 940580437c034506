package tv.jalvatec.ui.main.functionality

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import app.util.net.TrustedHttpClientProvider

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import tv.jalvatec.R

/**
 * Downloads APK updates using two transports, chosen by Android version:
 *
 *  * **Android 7.0 and below (API <= 24)** - through OkHttp, streaming the
 *    APK into app-specific external storage. `DownloadManager` is not
 *    touched on these versions.
 *
 *  * **Above API 24** - through the system `DownloadManager`, polling its
 *    state and listening for the download-complete broadcast.
 */
class ApkUpdateDownloader(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * UNDEFINED_DOWNLOAD_ID means no DownloadManager entry is owned by this instance.
     */
    private var downloadId = UNDEFINED_DOWNLOAD_ID
    private var onProgress: ((Int) -> Unit)? = null
    private var onComplete: ((File) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null
    /**
     * Starts true, so fail, succeed and checkDownload do nothing until a download has actually
     * started. Set to false only once a request is enqueued or an OkHttp call is created.
     */
    private var isFinished = true
    private var isReceiverRegistered = false

    /** In-flight legacy (OkHttp) download, kept so it can be cancelled. */
    private var legacyCall: Call? = null

    /**
     * Built lazily, only on the legacy path. When the shared client from
     * [TrustedHttpClientProvider] has a trust manager, its TLS setup is reused.
     */
    private val legacyHttpClient: OkHttpClient by lazy {
        val builder =
            OkHttpClient.Builder().apply {
                val timeout = TimeUnit.MILLISECONDS
                connectTimeout(LEGACY_CONNECT_TIMEOUT_MS, timeout)
                readTimeout(LEGACY_READ_TIMEOUT_MS, timeout)
            }
        val trusted = TrustedHttpClientProvider.get(context.applicationContext)
        // Without a trust manager the builder keeps OkHttp's default TLS setup.
        trusted.x509TrustManager?.let { tm ->
            builder.sslSocketFactory(
                trusted.sslSocketFactory,
                tm,
            )
        }
        builder.build()
    }

    private fun fail(reason: Int) {
        if (isFinished) return

        isFinished = true
        // Clears every pending post on this handler, including a scheduled poll.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver()
        cleanupPartialDownload()

        onError?.invoke("download failed, reason=$reason")
    }

    private fun handleLegacyResponse(
        call: Call,
        response: Response,
        destination: File,
    ) {
        // use closes the response and its body on every path, including the early return.
        response.use {
            val body = it.body
            if (!it.isSuccessful || body == null) {
                legacyFail(call, destination, "http code=${it.code}")
                return
            }
            try {
                if (writeBodyToFile(call, body, destination)) {
                    legacySucceed(destination)
                }
            } catch (e: IOException) {
                legacyFail(call, destination, e.message)
            }
        }
    }

    /**
     * Streams [body] into [destination], posting progress as it goes.
     * Returns true when the whole body was written, false when the call was
     * cancelled or the download finished before reaching the end.
     */
    private fun writeBodyToFile(
        call: Call,
        body: ResponseBody,
        destination: File,
    ): Boolean {
        body.source().inputStream().use { input ->
            FileOutputStream(destination).use { output ->
                val buffer = ByteArray(LEGACY_BUFFER_SIZE_BYTES)
                val totalBytes = body.contentLength()
                var bytesWritten = 0L
                // Checked on every chunk so cancel() or an earlier failure stops the write. A
                // false result makes the caller report nothing.
                while (!call.isCanceled() && !isFinished) {
                    val read = input.read(buffer)
                    if (read == -1) return true
                    output.write(buffer, 0, read)
                    bytesWritten += read.toLong()
                    // contentLength() is -1 when the size is unknown, so no progress is posted
                    // then.
                    if (totalBytes > 0L) {
                        // Multiplies before dividing to keep integer precision: 4,096 of 8,192
                        // bytes gives 50. coerceIn keeps the value in range if more bytes arrive
                        // than contentLength announced.
                        postProgress(((100 * bytesWritten) / totalBytes).toInt().coerceIn(0, 100))
                    }
                }
                return false
            }
        }
    }

    private fun registerReceiver() {
        if (isReceiverRegistered) return

        // Exported so the system's download-complete broadcast can reach this receiver.
        ContextCompat.registerReceiver(
            context,
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
        isReceiverRegistered = true
    }

    private fun resolveDownloadedFile(localUri: String?): File? {
        val fromUri = localUri?.toUri()?.path?.let { File(it) }
        if (fromUri != null && fromUri.exists()) return fromUri

        // Fall back to the fixed destination when local_uri doesn't point at an existing file.
        val fallback = destinationFile()
        return if (fallback?.exists() == true) fallback else null
    }

    private fun succeed(localUri: String?) {
        if (isFinished) return

        isFinished = true
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver()
        // Cleared before resolving the file, so a later cancel() never calls
        // DownloadManager.remove on this id, since that call deletes the downloaded APK.
        downloadId = UNDEFINED_DOWNLOAD_ID

        val apkFile = resolveDownloadedFile(localUri)
        if (apkFile == null) {
            onError?.invoke("download failed, reason=${DownloadManager.ERROR_UNKNOWN}")
            return
        }

        onComplete?.invoke(apkFile)
    }

    private val downloadCompleteReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                receiverContext: Context,
                intent: Intent,
            ) {
                val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, UNDEFINED_DOWNLOAD_ID)
                // ACTION_DOWNLOAD_COMPLETE fires for every app's downloads, so anything but our id
                // is ignored.
                if (completedId != downloadId) return

                // Stop the pending poll and check the final state right away.
                handler.removeCallbacksAndMessages(null)
                checkDownload()
            }
        }

    private fun checkDownload() {
        if (isFinished) return

        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (dm == null) {
            fail(DownloadManager.ERROR_UNKNOWN)
            return
        }

        val cursor: Cursor? = dm.query(DownloadManager.Query().setFilterById(downloadId))
        // No row means DownloadManager no longer knows this id.
        if (cursor == null || !cursor.moveToFirst()) {
            cursor?.close()
            fail(DownloadManager.ERROR_UNKNOWN)
            return
        }

        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
        val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
        val bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
        val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
        // Closed before succeed/fail so the caller's callbacks never run with the cursor open.
        cursor.close()

        when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                succeed(localUri)
                return
            }

            DownloadManager.STATUS_FAILED -> {
                fail(reason)
                return
            }
        }

        // The total size stays -1 until DownloadManager knows it. For example, 3,000,000 of
        // 12,000,000 bytes reports 25.
        if (totalBytes > 0L) {
            val percent = ((bytesSoFar * 100) / totalBytes).toInt().coerceIn(0, 100)
            onProgress?.invoke(percent)
        }

        // Polls every POLL_INTERVAL_MS until a terminal status. The completion broadcast cuts the
        // wait short.
        handler.postDelayed({ checkDownload() }, POLL_INTERVAL_MS)
    }

    private fun cleanupPartialDownload() {
        // Nothing was queued with DownloadManager, so there is nothing to remove.
        if (downloadId == UNDEFINED_DOWNLOAD_ID) return

        try {
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            dm?.remove(downloadId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        downloadId = UNDEFINED_DOWNLOAD_ID
    }

    private fun unregisterReceiver() {
        if (!isReceiverRegistered) return

        try {
            context.unregisterReceiver(downloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        isReceiverRegistered = false
    }

    /** Same fixed name the system `DownloadManager` path writes, resolved from [Context.getExternalFilesDir]. */
    private fun destinationFile(): File? =
        context.getExternalFilesDir(null)?.let {
            File(it, APK_DESTINATION)
        }

    /**
     * Legacy (API <= 24) transport: fetches the APK with OkHttp and streams it
     * into [destinationFile]. A failed download deletes its partial file.
     */
    private fun downloadApkWithOkHttp(url: String) {
        val destination = destinationFile()
        if (destination == null) {
            onError?.invoke(context.getString(R.string.update_download_failed))
            return
        }

        // FileOutputStream does not create missing parent directories.
        destination.parentFile?.let { if (!it.exists()) it.mkdirs() }

        isFinished = false
        val call =
            legacyHttpClient
                .newCall(
                    Request.Builder().url(url).build(),
                )
        legacyCall = call
        call.enqueue(
            object : Callback {
                override fun onFailure(
                    call: Call,
                    e: IOException,
                ) {
                    legacyFail(call, destination, e.message)
                }

                override fun onResponse(
                    call: Call,
                    response: Response,
                ) {
                    handleLegacyResponse(call, response, destination)
                }
            },
        )
    }

    private fun legacyFail(
        call: Call,
        destination: File,
        reason: String?,
    ) {
        // A cancelled call's failure is stale: a newer download may own the destination by now.
        if (call.isCanceled()) return
        // Deleted on the calling thread before posting, so the partial file goes away even when
        // the failure is not reported.
        destination.delete()
        handler.post {
            // Checked on the main thread, so only the first outcome is reported and nothing is
            // reported after cancel().
            if (isFinished) return@post

            isFinished = true
            legacyCall = null
            onError?.invoke(reason ?: context.getString(R.string.update_download_failed))
        }
    }

    private fun legacySucceed(apkFile: File) {
        handler.post {
            if (isFinished) return@post

            isFinished = true
            legacyCall = null
            onComplete?.invoke(apkFile)
        }
    }

    private fun postProgress(percent: Int) {
        handler.post { if (!isFinished) onProgress?.invoke(percent) }
    }

    /**
     * Cancels any in-flight download, removing it from the system
     * `DownloadManager` if it was queued there, and drops the pending
     * callbacks. Safe to call repeatedly and before any download has started.
     */
    fun cancel() {
        // Set first, so results already posted to the handler, and a legacy stream still reading
        // on its OkHttp thread, see the download as finished and stop.
        isFinished = true
        handler.removeCallbacksAndMessages(null)

        legacyCall?.cancel()
        legacyCall = null

        unregisterReceiver()

        if (downloadId != UNDEFINED_DOWNLOAD_ID) {
            try {
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)
                    ?.remove(downloadId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            downloadId = UNDEFINED_DOWNLOAD_ID
        }

        // Dropped so any closure that still runs cannot reach the previous caller.
        onProgress = null
        onComplete = null
        onError = null
    }

    /**
     * Starts downloading [url] and reports progress as a 0-100 percentage.
     *
     * On success [onComplete] receives the downloaded [File]; on failure [onError]
     * receives an error message.
     *
     * Any previously running download is cancelled first.
     */
    fun downloadApk(
        url: String,
        onProgress: (Int) -> Unit,
        onComplete: (File) -> Unit,
        onError: (String) -> Unit,
    ) {
        // Cancel before setting the new handlers, so a stale poll can't deliver a result.
        cancel()

        this.onProgress = onProgress
        this.onComplete = onComplete
        this.onError = onError

        // Android 7.0 and below use the OkHttp transport.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            downloadApkWithOkHttp(url)
            return
        }

        val dm =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (dm == null) {
            onError(context.getString(R.string.update_download_failed))
            return
        }

        // Make sure the update directory exists.
        val updateDir = File(context.getExternalFilesDir(null), APK_UPDATE_DIR)
        if (!updateDir.exists()) {
            updateDir.mkdirs()
        }

        // Registered before enqueue. A broadcast that arrives while downloadId is still unset is
        // ignored, but the checkDownload call after enqueue still reads the final state.
        registerReceiver()

        val request =
            DownloadManager.Request(url.toUri())
                .setTitle(context.getString(R.string.app_name))
                .setMimeType(APK_MIME_TYPE)
                .setDestinationInExternalFilesDir(context, null, APK_DESTINATION)
                .setNotificationVisibility(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION
                    } else {
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    },
                )

        downloadId = try {
            dm.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing was queued, so the receiver is dropped. isFinished stays true.
            unregisterReceiver()
            onError(e.message ?: context.getString(R.string.update_download_failed))
            return
        }

        // Flipped only after enqueue succeeds, so a failed enqueue leaves the downloader idle.
        isFinished = false
        checkDownload()
    }

}

private const val POLL_INTERVAL_MS = 500L

/**
 * Relative to the app's external files directory. Its folder must match APK_UPDATE_DIR.
 */
private const val APK_DESTINATION = "update/jalvatec-tv.apk"

const val APK_MIME_TYPE = "application/vnd.android.package-archive"

private const val APK_UPDATE_DIR = "update"

private const val UNDEFINED_DOWNLOAD_ID = -1L

private const val LEGACY_BUFFER_SIZE_BYTES = 8 * 1024

private const val LEGACY_CONNECT_TIMEOUT_MS = 20_000L

private const val LEGACY_READ_TIMEOUT_MS = 60_000L

private fun TrustedHttpClientProvider.get(context: Context): OkHttpClient = getClient(context)
