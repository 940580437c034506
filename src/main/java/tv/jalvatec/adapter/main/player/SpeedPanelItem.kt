package tv.jalvatec.adapter.main.player

/** A [PanelItem] for list items that represent various playback speeds. */
class SpeedPanelItem(
    title: String,
    subtitle: String? = null,
    val speed: Float?
) : PanelItem(title, subtitle)
