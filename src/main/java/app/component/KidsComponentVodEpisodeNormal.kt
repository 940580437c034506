/*
 * Kids VOD episode row matching KidsComponentVodEpisodeLarge field for field; as separate classes,
 * they never compare equal.
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentVodEpisodeNormal (
    val vodEpisodes: List<VODEpisode>,
    val showAllUri : String?,
    val componentId: String,
    val label: String
) : i5_2(5)
