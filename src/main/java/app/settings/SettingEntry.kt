package app.settings

/** One setting to save: its key and value. */
class SettingEntry(val key: String, val value: Any)
