/*
 * Kids editorial episode row with the same fields as KidsComponentEpisodeLarge, also extending
 * i5_2(5).
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentEpisodeNormal(
    val editorialEpisodes: List<EditorialEpisode>,
    val showAllUri: String?,
    val componentId: String,
    val label: String
) : i5_2(5)
