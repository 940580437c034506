package tv.jalvatec.adapter.main.player

import tv.jalvatec.api.main.response.model.Subtitle

/** A [PanelItem] for list items that represent subtitle tracks. */
class SubtitlePanelItem(title: String, val subtitleData: Subtitle?) :
    PanelItem(title)
