/*
 * Describes one download as fixed media and file details, plus progress fields, status and a
 * selection flag that can be changed in place on the same instance.
 */
package net.jalvatec.domain.download.model

import androidx.annotation.Keep
import download.DownloadFailedState
import download.DownloadStatus
import download.DownloadType
import net.jalvatec.data.sharemodel.product.Subtitle

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * progress fields, so an instance's hash changes whenever its progress is updated.
 */
@Keep
data class Download(
    val id: String,
    val created: Long,
    val title: String,
    val serialSpecialTitle: String?,
    val subtitle: java.util.ArrayList<Subtitle>?,
    val isSerial: Boolean,
    val duration: Int,
    val formattedDuration: String = "",
    val poster: String?,
    val link: String,
    val quality: String,
    val nid: Int,
    val alias: String,
    val path: String,
    val playUri: String,
    val type: DownloadType,
    val file: String = "",
    val total: Long,
    val totalSizePrettyPersian: String = "",
    val totalSizePrettyEnglish: String = "",
    var downloadedBytesPerSecond: Long = 0L,
    var downloadedSize: Long = 0L,
    var downloadedPrettySize: String = "0.0",
    var downloadedPercentage: Float = 0.0f,
    var status: DownloadStatus,
    var isSelected:Boolean = false,
    var eta:Long = -1,
    val downloadFailedState: DownloadFailedState = DownloadFailedState.NONE
)
