package app.info

/** What the app-config request sends about this build: platform, version name and flavor. */
class AppConfig(
    val platform: String,
    val versionName: String,
    val flavor: String,
)
