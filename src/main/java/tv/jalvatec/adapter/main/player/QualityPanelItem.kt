package tv.jalvatec.adapter.main.player

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

/** A [PanelItem] for list items that represent media tracks. */
class QualityPanelItem(
    title: String,
    subtitle: String? = null,
    val bitrate: Int? = null,
    val resolution: Int? = null,
    val trackSelectionOverride: TrackSelectionOverride? = null,
    iconResId: Int? = null
) : PanelItem(title, subtitle, iconResId)
