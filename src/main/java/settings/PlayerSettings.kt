package settings

import datasource.SettingsSource

/** The player's settings, read from the remote settings source (playerModule). */
class PlayerSettings(val settingsSource: SettingsSource)
