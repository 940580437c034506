/*
 * Shared compile-time constants: activity codes, Gson instance names, stream format names with
 * their MIME types, keys for passing item and channel data between screens, language codes and
 * sign-in keys.
 */
package tv.jalvatec.utils.constent

object Constants {
    const val AUTH_ACTIVITY=0
    const val MAIN_ACTIVITY=1
    const val DISMISS_SESSION_DIALOG=2
    const val GSON_COMMONS="GSON_COMMONS"
    const val GSON_MAIN="GSON_MAIN"
    const val GSON_AUTH="GSON_AUTH"
    const val HLS="hls"
    /**
     * HLS_TYPE and DASH_TYPE are the standard MIME types for HLS playlists and DASH manifests,
     * paired with the short names HLS and DASH.
     */
    const val HLS_TYPE="application/x-mpegURL"
    const val DASH="dash"
    const val DASH_TYPE="application/dash+xml"
    const val REFERER = "referer"
    const val PLAYER="player"
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    const val ONE_HOUR = 3_600_000L

    //Alias
    const val ITEM_ALIAS = "item_data"
    const val STRUCTURE_LINK = "structure_link"
    const val ITEM_ID = "item_id"
    const val ITEM_TITLE = "item_title"
    const val ITEM_BACKGROUND = "item_background"
    const val ITEM_FULL_ADDRESS_BACKGROUND = "item_full_address_background"
    const val ITEM_CONTINUE_POSITION = "item_continue_position"
    const val CHANNEL_TITLE = "channel_title"
    const val CHANNEL_ID = "channel_id"


    /**
     * Language codes: most are two-letter ISO 639-1 codes, while HEBREW and KURDISH hold
     * three-letter values.
     */
    const val TURKEY = "tr"
    const val FRENCH = "fr"
    const val SPANISH = "es"
    const val PORTUGAL = "pt"
    const val POLAND = "pl"
    const val HEBREW = "heb"
    const val FARSI = "fa"
    const val GERMAN = "de"
    const val ARABIC = "ar"
    const val RUSSIAN = "ru"
    const val HINDI = "hi"
    const val KOREAN = "ko"
    const val JAPANESE = "ja"
    const val ITALY = "it"
    const val ENGLISH = "en"
    const val KURDISH = "ckb"

    const val RETRY_LOG="Retry-Log"
    const val COUNTRY_NUMBER="country_number"
    const val PHONE_NUMBER="phone_number"
    const val CAPTCHA="CAPTCHA"
    const val SMS="sms"
    const val CALL="call"
}
