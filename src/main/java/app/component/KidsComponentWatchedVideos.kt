/*
 * Kids watched-video row holding WatchedVideo items and an optional showAllUri, built on i5_2(5).
 */
package app.component

import app.video.WatchedVideo
import com.google.android.gms.internal.pal.i5_2

data class KidsComponentWatchedVideos(
    val watchedVideos: List<WatchedVideo>,
    val showAllUri: String?,
    val componentId: String,
    val label: String
) : i5_2(5)
