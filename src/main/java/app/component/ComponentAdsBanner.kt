/*
 * Wraps advertising data as a component; identifier and label default to empty strings.
 */
package app.component

import ads.AdsData

data class ComponentAdsBanner(
    val adsData: AdsData,
    val componentId: String = "",
    val label: String = ""
) :
    Component(componentId)
