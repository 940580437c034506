package tv.jalvatec.adapter.main.player

import k9.t_2

/** A [PanelItem] for list items that represent media tracks. */
class QualityPanelItem(
    title: String,
    subtitle: String? = null,
    val bitrate: Int? = null,
    val resolution: Int? = null,
    val trackSelectionOverride: t_2? = null,
    iconResId: Int? = null
) : PanelItem(title, subtitle, iconResId)
