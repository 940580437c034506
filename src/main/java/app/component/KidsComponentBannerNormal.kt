/*
 * Kids banner row built on i5_2(5); unlike the Component subclasses, it passes no label upward.
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentBannerNormal(
    val banners : List<Banner>,
    val type : BannerType?,
    val componentId : String,
    val label : String,
    val showAllUri : String?
) : i5_2(5)
