/*
 * Kids VOD episode row with an optional showAllUri, extending i5_2 with the argument 5.
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentVodEpisodeLarge (
    val vodEpisodes: List<VODEpisode>,
    val showAllUri : String?,
    val componentId: String,
    val label: String
) : i5_2(5)
