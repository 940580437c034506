/*
 * Bundles banners with optional sport tags, conductor type, banner layout and UI state; label also
 * goes to Component.
 */
package app.component

import app.editorial.BannerLayout

data class ComponentConductor (
    val sportTag : List<Tag2>?,
    val conductorType : ConductorType,
    val bannerType : BannerLayout,
    val banners : List<Banner>,
    val conductorUiState : ConductorUiState,
    val componentId : String,
    val label : String
) : Component(label)
