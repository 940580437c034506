package preferences

import android.content.Context

/** The player's stored preferences; playerModule builds it when Koin starts. */
class PlayerPreferences(val context: Context)
