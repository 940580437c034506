/*
 * Kids editorial episode row; it has the same fields as ComponentEpisodeLarge, but its supertype
 * is i5_2(5).
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentEpisodeLarge(
    val editorialEpisodes: List<EditorialEpisode>,
    val showAllUri: String?,
    val componentId: String,
    val label: String
) : i5_2(5)
