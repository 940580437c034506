/*
 * Runs the in-app update flow: it observes the version check, shows a forced or optional update
 * prompt, and on confirm either opens an app market or downloads the APK with ApkUpdateDownloader
 * and hands it to the system installer. The downloaded file's path and source URL are saved in
 * SharedPreferences, so a later confirm can reuse a download that is still newer than the
 * installed app. On Android O and up without install permission, it opens the unknown-sources
 * settings screen and resumes in onRequestInstallResult, which the host activity must forward.
 */
package tv.jalvatec.ui.main.functionality

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import tv.jalvatec.tools.dialog.closeDialog
import tv.jalvatec.ui.commons.CommonsViewModel
import tv.jalvatec.utils.commons.MarketName
import tv.jalvatec.utils.commons.ToastyType
import tv.jalvatec.utils.commons.showToast
import tv.jalvatec.utils.constant.ConstantsApp

/**
 * Status values from the ViewModel, also used as prompt types; FORCE_UPDATE makes cancel close the
 * whole task, while SUGGESTION_UPDATE only closes the prompt.
 */
const val FORCE_UPDATE = 0
const val SUGGESTION_UPDATE = 1

/**
 * Sent with the unknown-sources settings intent and checked in onRequestInstallResult so that
 * unrelated activity results are ignored.
 */
private const val REQUEST_CODE_INSTALL_PERMISSION = 4711
/**
 * FileProvider authority for the install URI on Android N and up; getUriForFile throws if no
 * provider with this authority is declared, and launchInstall then takes its error path.
 */
private const val INSTALL_AUTHORITY = "tv.jalvatec"
/**
 * The saved path lets an install resume after the settings screen, and the saved URL lets
 * downloadedApkForCurrentUrl reject a file fetched from a different link.
 */
private const val KEY_PENDING_APK_PATH = "pending_install_apk_path"
private const val KEY_PENDING_APK_URL = "pending_install_apk_url"

const val FORCE_UPDATE_STRING = "FORCE"
const val OPTIONAL_UPDATE_STRING = "OPTIONAL"

class AutoUpdateHelper(
    val activity: AppCompatActivity,
    val sharedPreferences: SharedPreferences,
    val commonsViewModel: CommonsViewModel,
) {

    /**
     * Current update prompt; it is replaced on each showDialogRecommend and cleared while the
     * download progress dialog is shown.
     */
    var dialog: Dialog? = null
    /**
     * Set to false whenever a prompt is shown and back to true only when an optional update is
     * dismissed.
     */
    var isAllow = true
    /**
     * Lets only the first emission after callAutoUpdateService show a prompt; compareAndSet sets
     * it to true and callAutoUpdateService resets it.
     */
    var isVersionControlSuggested: AtomicBoolean = AtomicBoolean(false)

    private val apkUpdateDownloader = ApkUpdateDownloader(activity)

    /**
     * Web APK link from the latest emission; while it is null, resolveUpdateUrl and getSiteUri use
     * the default URL.
     */
    private var apkUrl: String? = null
    private var downloadProgressDialog: Dialog? = null
    /**
     * Type and message of the last prompt, kept so a failed or cancelled download can reopen the
     * same dialog.
     */
    private var lastUpdateType: Int = SUGGESTION_UPDATE
    private var lastUpdateMessage: String? = null
    /**
     * APK waiting to be installed; while it is non-null, showDialog stays silent and update
     * installs this file instead of downloading again.
     */
    private var pendingInstallApkFile: File? = null
    /**
     * Mirrors the latest emission; true means confirm downloads the APK, and false sends the user
     * to a market.
     */
    private var isInAppUpdateEnabled: Boolean = true


    private fun getBazarUri(): Uri {
        return Uri.parse("bazaar://details?id=tv.jalvatec")
    }

    private fun getGooglePlayUri(): Uri {
        return Uri.parse("market://details?id=tv.jalvatec")
    }

    /**
     * Toast text for a market whose intent has no handler; any other value, JALVATEC included,
     * gets the browser message.
     */
    private fun getMarketErrorMessage(appMarketName: MarketName): Int {
        return when (appMarketName) {
            MarketName.CAFEBAZAAR -> tv.jalvatec.R.string.cafe_bazaar_not_install_on_your_device
            MarketName.MYKET -> tv.jalvatec.R.string.myket_not_install_on_your_device
            MarketName.GOOGLEPLAY -> tv.jalvatec.R.string.could_not_open_google_play
            else -> tv.jalvatec.R.string.could_not_open_browser
        }
    }

    /**
     * Each store value opens the app page in that market; any other value opens the web APK link,
     * which is how the JALVATEC fallback reaches a browser.
     */
    private fun getMarketUri(appMarketName: MarketName): Uri {
        return when (appMarketName) {
            MarketName.CAFEBAZAAR -> getBazarUri()
            MarketName.MYKET -> getMyketUri()
            MarketName.GOOGLEPLAY -> getGooglePlayUri()
            else -> getSiteUri()

        }
    }

    private fun getMyketUri(): Uri {
        return Uri.parse("myket://details?id=tv.jalvatec")
    }

    private fun getSiteUri(): Uri {
        // Falls back only when apkUrl is null. No isBlank check is applied here.
        return Uri.parse(apkUrl ?: "https://tvapp.example/android-tv.apk")
    }

    /**
     * FORCE_UPDATE ends every activity in the task so the app cannot be used without updating;
     * SUGGESTION_UPDATE re-allows use and closes the prompt.
     */
    private fun onCancel(type: Int) {
        when (type) {
            FORCE_UPDATE -> activity.finishAffinity()
            SUGGESTION_UPDATE -> {
                isAllow = true
                dialog?.closeDialog()
            }
        }
    }

    /**
     * Handles both fresh downloads and cached files. The file is persisted before the permission
     * check because the settings round trip needs the saved path to resume.
     */
    private fun installApk(file: File) {
        downloadProgressDialog?.closeDialog()
        downloadProgressDialog = null

        // Rejects archives that fail to parse, belong to another package or are not newer; for
        // example, archive version 41 against installed 41 is refused and the prompt comes back.
        if (!isApkNewerThanInstalled(file)) {
            pendingInstallApkFile = null
            clearPendingInstallPref()
            activity.showToast(activity.getString(tv.jalvatec.R.string.update_download_failed), ToastyType.ERROR)
            showDialog(lastUpdateType, lastUpdateMessage)
            return
        }

        pendingInstallApkFile = file
        savePendingInstallPref(file)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !activity.packageManager.canRequestPackageInstalls()
        ) {
            requestInstallPermission(file)
            return
        }
        launchInstall(file)
    }

    /**
     * A missing installed package counts as newer, so installation can go ahead.
     */
    private fun isApkNewerThanInstalled(file: File): Boolean {
        val packageArchiveInfo = activity.packageManager.getPackageArchiveInfo(
            file.absolutePath,
            0
        ) ?: return false
        if (packageArchiveInfo.packageName != activity.packageName) return false

        val installedVersionCode = try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionCodeCompat()
        } catch (_: PackageManager.NameNotFoundException) {
            return true
        }
        return packageArchiveInfo.versionCodeCompat() > installedVersionCode
    }

    /**
     * For cached files: an unparseable or foreign archive is stale, and so is one at or below the
     * installed version, for example cached 41 with 41 installed; a missing installed package
     * keeps the file.
     */
    private fun isCachedApkStale(file: File): Boolean {
        val packageArchiveInfo = activity.packageManager.getPackageArchiveInfo(
            file.absolutePath,
            0
        ) ?: return true
        if (packageArchiveInfo.packageName != activity.packageName) return true

        val installedVersionCode = try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionCodeCompat()
        } catch (_: PackageManager.NameNotFoundException) {
            return false
        }
        return packageArchiveInfo.versionCodeCompat() <= installedVersionCode
    }

    /**
     * Below N a plain file URI is used; from N up a content URI with a read grant is used. Pending
     * state is cleared once the installer starts, or on any failure, after which the prompt is
     * reshown.
     */
    @SuppressLint("FileUriDetected")
    private fun launchInstall(file: File) {
        try {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(activity, INSTALL_AUTHORITY, file)
            } else {
                Uri.fromFile(file)
            }
            val installIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(installIntent)
            pendingInstallApkFile = null
            clearPendingInstallPref()
        } catch (e: Exception) {
            e.printStackTrace()
            pendingInstallApkFile = null
            clearPendingInstallPref()
            activity.showToast(activity.getString(tv.jalvatec.R.string.update_download_failed), ToastyType.ERROR)
            showDialog(lastUpdateType, lastUpdateMessage)
        }
    }

    /**
     * Closes the progress dialog first, since showDialog does nothing while that dialog is still
     * showing; the message itself is not displayed.
     */
    private fun onDownloadError(@Suppress("UNUSED_PARAMETER") errorMessage: String) {
        downloadProgressDialog?.closeDialog()
        downloadProgressDialog = null
        activity.showToast(activity.getString(tv.jalvatec.R.string.update_download_failed), ToastyType.ERROR)
        showDialog(lastUpdateType, lastUpdateMessage)
    }

    /**
     * The settings result arrives through onRequestInstallResult; if no settings screen exists,
     * install is attempted directly.
     */
    private fun requestInstallPermission(file: File) {
        try {
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${activity.packageName}")
            )
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_PERMISSION)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            launchInstall(file)
        }
    }

    /**
     * Used both to download and as the URL stored beside a cached file, so a change in apkUrl
     * makes earlier downloads unusable.
     */
    private fun resolveUpdateUrl(): String {
        // Uses the default URL when apkUrl is null or isBlank rejects it.
        return apkUrl?.takeIf { !it.isBlank() } ?: "https://tvapp.example/android-tv.apk"
    }

    /**
     * Returns null when no path is saved or the file at the saved path no longer exists.
     */
    private fun restorePendingApkFile(): File? {
        val path = sharedPreferences.getString(KEY_PENDING_APK_PATH, null) ?: return null
        return File(path).takeIf { it.exists() }
    }

    /**
     * Writes with apply rather than commit; the stored URL is the one current at save time, which
     * downloadedApkForCurrentUrl later compares against.
     */
    private fun savePendingInstallPref(file: File) {
        sharedPreferences.edit(commit = false) {
            putString(KEY_PENDING_APK_PATH, file.absolutePath)
            putString(KEY_PENDING_APK_URL, resolveUpdateUrl())
        }
    }

    private fun clearPendingInstallPref() {
        sharedPreferences.edit(commit = false) {
            remove(KEY_PENDING_APK_PATH)
            remove(KEY_PENDING_APK_URL)
        }
    }

    /**
     * Reuses a download only when the stored URL equals the current one, the file exists and it is
     * newer than the installed app; a stale file is deleted and its keys are removed.
     */
    private fun downloadedApkForCurrentUrl(): File? {
        val cachedUrl = sharedPreferences.getString(KEY_PENDING_APK_URL, null) ?: return null
        if (cachedUrl != resolveUpdateUrl()) return null
        val path = sharedPreferences.getString(KEY_PENDING_APK_PATH, null) ?: return null
        val file = File(path).takeIf { it.exists() } ?: return null
        if (isCachedApkStale(file)) {
            clearPendingInstallPref()
            file.delete()
            return null
        }
        return file
    }

    /**
     * Shows nothing while a download dialog is up or an APK awaits install. A null message shows
     * nothing and leaves the last type and message unchanged.
     */
    private fun showDialog(type: Int, message: String?) {
        if (downloadProgressDialog?.isShowing == true) return
        if (pendingInstallApkFile == null) {
            message?.let {
                this.lastUpdateType = type
                this.lastUpdateMessage = it

                showDialogRecommend(activity, type, it)
            }
        }
    }

    /**
     * Closes any earlier prompt so only one exists. Back cannot dismiss it, so only the two
     * buttons can; both types send submit to update and differ only in cancel text and onCancel
     * behaviour.
     */
    private fun showDialogRecommend(mainActivity: Activity, type: Int, message: String) {
        this.dialog?.closeDialog()
        this.dialog = Dialog(mainActivity, tv.jalvatec.R.style.DialogStyle)
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.setContentView(tv.jalvatec.R.layout.layout_recommand_dialog)
        val txtMessage: TextView? = this.dialog?.findViewById(tv.jalvatec.R.id.reCommand_message)
        val txtCancel: TextView? = this.dialog?.findViewById(tv.jalvatec.R.id.reCommand_cancel)
        val txtSubmit: TextView? = this.dialog?.findViewById(tv.jalvatec.R.id.reCommand_submit)
        this.dialog?.setCancelable(false)

        when (type) {
            FORCE_UPDATE -> {
                txtMessage?.text = message
                txtCancel?.text = mainActivity.getString(tv.jalvatec.R.string.exitApp)
                txtCancel?.setOnClickListener {
                    onCancel(FORCE_UPDATE)
                    dialog?.hide()
                }
                txtSubmit?.setOnClickListener { update() }
                txtSubmit?.requestFocus()
            }

            SUGGESTION_UPDATE -> {
                txtMessage?.text = message
                txtCancel?.text = mainActivity.getString(tv.jalvatec.R.string.cancel)
                txtCancel?.setOnClickListener {
                    onCancel(SUGGESTION_UPDATE)
                    dialog?.hide()
                }
                txtSubmit?.setOnClickListener { update() }
                txtSubmit?.requestFocus()
            }
        }

        this.dialog?.show()
    }

    /**
     * Replaces the prompt with a progress dialog; back-cancel is allowed only for optional
     * updates, and cancelling stops the download and reopens the prompt.
     */
    private fun showDownloadProgressDialog() {
        dialog?.closeDialog()
        dialog = null

        downloadProgressDialog?.closeDialog()
        downloadProgressDialog = Dialog(activity, tv.jalvatec.R.style.DialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(tv.jalvatec.R.layout.layout_update_progress_dialog)
            setCancelable(lastUpdateType == SUGGESTION_UPDATE)
            setOnCancelListener {
                apkUpdateDownloader.cancel()
                downloadProgressDialog = null
                showDialog(lastUpdateType, lastUpdateMessage)
            }
            findViewById<TextView>(tv.jalvatec.R.id.update_progress_title)?.text =
                activity.getString(tv.jalvatec.R.string.downloading_update)
            findViewById<TextView>(tv.jalvatec.R.id.update_progress_percent)?.requestFocus()
        }
        downloadProgressDialog?.show()
    }

    /**
     * Clears the old cached-file record first, so an earlier file is not offered again while a new
     * one downloads.
     */
    private fun startApkDownload(url: String) {
        clearPendingInstallPref()
        apkUpdateDownloader.downloadApk(
            url = url,
            onProgress = ::updateDownloadProgress,
            onComplete = ::installApk,
            onError = ::onDownloadError
        )
    }

    private fun tryWithSite(appMarketName: MarketName) {
        if (appMarketName != MarketName.JALVATEC)
            // Falls back to the site once. The JALVATEC case is not retried, so a missing
            // browser ends with a toast instead of recursion.
            updateFromMarket(MarketName.JALVATEC)
    }

    /**
     * Order of preference: a file already awaiting install, then a verified cached download for
     * the current URL, then a fresh download with progress.
     */
    private fun update() {
        if (!isInAppUpdateEnabled) {
            // In-app APK download and install is disabled; open the configured app market instead.
            updateFromMarket(ConstantsApp.APP_MARKET_NAME)
            return
        }
        val cachedApk = pendingInstallApkFile ?: downloadedApkForCurrentUrl()
        if (cachedApk != null) {
            installApk(cachedApk)
            return
        }
        showDownloadProgressDialog()
        startApkDownload(resolveUpdateUrl())
    }

    /**
     * Writes the same value to the label and the bar; for example, 37 shows "37%". Does nothing
     * once the dialog has been closed.
     */
    private fun updateDownloadProgress(percent: Int) {
        downloadProgressDialog?.findViewById<TextView>(tv.jalvatec.R.id.update_progress_percent)
            ?.text = "$percent%"
        downloadProgressDialog?.findViewById<ProgressBar>(tv.jalvatec.R.id.update_progress_bar)
            ?.progress = percent
    }

    /**
     * If no app handles the intent, shows that market's error toast and retries once with the site
     * URI, so a missing market app ends in a browser and a missing browser ends with a toast.
     */
    private fun updateFromMarket(appMarketName: MarketName) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = getMarketUri(appMarketName)
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            activity.showToast(getMarketErrorMessage(appMarketName), ToastyType.ERROR)
            tryWithSite(appMarketName)
        }
    }

    /**
     * On P and up, longVersionCode includes the major part; older releases only provide the int
     * versionCode.
     */
    @Suppress("DEPRECATION")
    private fun PackageInfo.versionCodeCompat(): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode
        else versionCode.toLong()
    }

    /**
     * The result reaches the observer set up in listenToAutoUpdateViewModel.
     */
    fun callAutoUpdateService() {
        // Allow refreshing update suggestions even after the ViewModel has emitted once.
        isVersionControlSuggested.set(false)
        commonsViewModel.getVersionControl()
    }

    /**
     * Call this once, with the activity as lifecycle owner. Emissions without a status are
     * ignored; a status other than the two constants still refreshes the fields and uses up the
     * gate but shows nothing.
     */
    fun listenToAutoUpdateViewModel() {
        commonsViewModel.observeVersionControl().observe(activity) { data ->
            val status = data?.status ?: return@observe

            // Update source info is refreshed on every emission, even repeated ones.
            apkUrl = data.urlForWeb
            isInAppUpdateEnabled = data.isInAppUpdateEnabled

            // After a reset, only the first emission that reaches this point shows a prompt.
            if (!isVersionControlSuggested.compareAndSet(false, true)) return@observe

            when (status) {
                FORCE_UPDATE -> {
                    this.isAllow = false
                    showDialog(FORCE_UPDATE, data.message)
                }

                SUGGESTION_UPDATE -> {
                    this.isAllow = false
                    showDialog(SUGGESTION_UPDATE, data.message)
                }
            }
        }
    }

    /**
     * Cancels any running download, closes both dialogs and drops the in-memory pending file; the
     * saved preferences stay for restorePendingApkFile.
     */
    fun onDestroy() {
        apkUpdateDownloader.cancel()
        downloadProgressDialog?.closeDialog()
        downloadProgressDialog = null
        dialog?.closeDialog()
        dialog = null
        pendingInstallApkFile = null
    }

    /**
     * Whatever the result code, install goes ahead only if the permission is now granted; the file
     * comes from memory or, if memory holds none, from the saved path.
     */
    fun onRequestInstallResult(requestCode: Int, resultCode: Int) {
        if (requestCode != REQUEST_CODE_INSTALL_PERMISSION) return

        val pendingFile = pendingInstallApkFile ?: restorePendingApkFile()
        if (pendingFile == null) {
            pendingInstallApkFile = null
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            activity.packageManager.canRequestPackageInstalls()
        ) {
            pendingInstallApkFile = pendingFile
            launchInstall(pendingFile)
        } else {
            pendingInstallApkFile = null
        }
    }
}

/**
 * Local overloads that pass text or a string resource id to the shared showToast.
 */
private fun Context.showToast(message: CharSequence, type: ToastyType) = showToast(this, message, type)

private fun Context.showToast(message: Int, type: ToastyType) = showToast(this, message, type)

/**
 * Lets callAutoUpdateService request a version check by calling loadVersionControl.
 */
private fun CommonsViewModel.getVersionControl() = loadVersionControl()
