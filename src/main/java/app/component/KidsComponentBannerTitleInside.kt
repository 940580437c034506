/*
 * Kids banner row without showAllUri, built on i5_2 with the argument 5.
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentBannerTitleInside (
    val banners : List<Banner>,
    val componentId : String,
    val label : String
) : i5_2(5)
