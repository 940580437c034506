/*
 * Kids slider list data, built on i5_2 with the argument 5.
 */
package app.component

import com.google.android.gms.internal.pal.i5_2

data class KidsComponentSlider(
    val sliders: List<Slider>,
    val componentId: String,
    val label: String
) : i5_2(5)
