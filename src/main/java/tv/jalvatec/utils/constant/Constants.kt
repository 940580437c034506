/*
 * Holds app-wide values in one object: page and span sizes, delays, player thresholds, HTTP status
 * ranges, tags, keys and language codes. Most are compile-time consts. The ones built with
 * secondToMilli or seconds are ordinary vals, computed when the object is first loaded, so they
 * cannot be used in annotations or other const expressions.
 */
package tv.jalvatec.utils.constant

import android.os.Build
import kotlin.time.Duration.Companion.seconds
import tv.jalvatec.utils.commons.secondToMilli

object Constants {
    const val GRID_PAGE_SIZE =20
    const val GRID_PAGE_START =0
    const val LINEAR_PAGE_START =0
    const val FOCUS_OBSERVE_DELAY_MS = 500L
    const val FOCUS_REQUEST_INDEX = 10
    const val FOCUS_CHILD_COUNT_THRESHOLD = 4
    const val SMOOTH_SCROLL_DELAY = 100L
    /**
     * RETRY_MAX_DELAY and RETRY_DELAY_STEP both come from the same 5 through secondToMilli, so
     * they are equal, while this constant keeps the 5 as a plain Int.
     */
    const val RETRY_DELAY_SECOND = 5
    val RETRY_MAX_DELAY = 5.secondToMilli()
    val RETRY_DELAY_STEP = 5.secondToMilli()
    const val REFERER = "referer"
    const val ERROR_TIME_THRESHOLD_MINUTES = 10
    const val ERROR_COUNT_THRESHOLD = 20
    /**
     * Equal to MILLIS_IN_HOUR: 60 × 60 × 1000.
     */
    const val ONE_HOUR = 3600000L
    /**
     * secondToMilli is applied to a Double here, so a fractional number of seconds is accepted.
     */
    val EXPLORE_EVENT_DELAY = 1.25.secondToMilli()
    const val SEARCH_EVENT_DELAY_SECONDS = 3
    const val QR_CODE_SIZE = 800

     const val CALL = "call"
     const val SMS = "sms"
    const val MAX_SESSION = 2
    const val DISMISS_SESSION_DIALOG = 2
    const val ROW_SPAN_COUNT = 3
    const val CATEGORY_SPAN_COUNT = 4
    const val LIVE_CHANNEL_SPAN_COUNT = 10
    const val PLAYER_SPAN_COUNT = 10
    /**
     * Kept as a String so its leading zeros survive.
     */
    const val COUNTRY_CODE = "0098"
    const val AUTH_ACTIVITY = 0
    const val MAIN_ACTIVITY = 1
    const val NO_USER = -1

    /**
     * Video heights, ordered from highest to lowest quality.
     */
    const val QUALITY_4K_HEIGHT = 2060
    const val QUALITY_2K_HEIGHT = 1440
    const val QUALITY_FULL_HD_HEIGHT = 1080
    const val QUALITY_HD_HEIGHT = 720
    const val QUALITY_MEDIUM_HEIGHT = 480
    const val QUALITY_LOW_HEIGHT = 360
    const val PLAYER = "player"
    const val PLAYER_TITRATION_LAST_START_OFFSET = 15
    val PLAYER_DEFAULT_TIME_INCREMENT = 5.secondToMilli()
    val PLAYER_HIGHER_SPEED_TIME_INCREMENT = 30.secondToMilli()
    val PLAYER_TIME_BAR_STEP_ONE_SPEED = 2.secondToMilli()
    const val PLAYER_TIME_BAR_TIME_SPAN_KEY_DOWN = 300
    /**
     * 30 × 1000 = 30000, held as an Int, unlike the Long delays elsewhere.
     */
    const val PLAYER_LIVE_END_THRESHOLD_MS = 30 * 1000
    const val PLAYER_CONTROLLER_SHOW_TIMEOUT_SECONDS = 7
    const val PLAYER_MIN_TRACK_HEIGHT = 240
    const val PLAYER_VIDEO_TRACK_INDEX = 0
    const val PLAYER_DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000
    const val PLAYER_DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500

    /**
     * Build.VERSION_CODES.O is 26, the same value as ANDROID_SDK_26 written as a literal.
     */
    const val SDK_VERSION_26 = Build.VERSION_CODES.O
    const val ANDROID_SDK_26 = 26
     const val MIC_REQUEST_CODE = 1200

    val PLAYER_REAL_WATCH_DURATION = 30.secondToMilli()
    const val PLAYER_FORWARD_ICON_HIDE_DELAY = 500L
    const val PLAYER_FAST_FORWARD_THRESHOLD_MS = 1000L
    const val IMMEDIATE_DELAY = 0L

     const val DASH = "dash"
    const val HLS = "hls"
    const val HLS_TYPE = "application/x-mpegURL"
    const val DASH_TYPE = "application/dash+xml"

    // Debounce delays (milliseconds)
    const val DEBOUNCE_DELAY_30 = 30L
    const val DEBOUNCE_DELAY_100 = 100L
    const val DEBOUNCE_DELAY_200 = 200L
    const val DEBOUNCE_DELAY_400 = 400L
    const val DEBOUNCE_DELAY_500 = 500L
    /**
     * An Int, unlike the Long delays around it, so it must be converted wherever a Long is
     * expected.
     */
    const val FILTER_EVENT_DEBOUNCE_MS = 100
    const val SESSION_DEBOUNCE_MS = 500L
    const val CLICK_DEBOUNCE_MS = 1000L

    //Tag
     const val UNAVAILABLE_TAG = "164"
     const val FREE_TAG = "166"
    const val EKRAN_TAG = "167"
     const val FOREIGNER_TAG = "vpn"
    const val COMING_SOON_TAG = "165"


    const val ALPHA_FOCUSED = 1.0f
    const val ALPHA_UNFOCUSED = 0.6f


    const val FILTER_PAGE_SIZE = 80
    const val FIRST_ITEM_INDEX = 0
    const val INVALID_POSITION = -1
    const val LANGUAGE_EN_US = "en-US"
     const val VERIFY_KEYBOARD_FOCUS_INDEX = 0
    const val LOGIN_KEYBOARD_FOCUS_INDEX= 8
    const val RESEND_DEFAULT = "default"
    const val RESEND_SMS = "resend"
    const val DEFAULT_RESEND_TIME = 90
    const val VERIFY_CODE_LENGTH = 4
    const val PHONE_NUMBER_MAX_LENGTH = 10

    const val FIRST_DIGIT_INDEX = 0
    const val SECOND_DIGIT_INDEX = 1
    const val THIRD_DIGIT_INDEX = 2
    const val FOURTH_DIGIT_INDEX = 3

    /**
     * Inclusive bounds 400..499, the HTTP 4xx class. The same bounds appear again as
     * HTTP_CLIENT_ERROR_RANGE_START and HTTP_CLIENT_ERROR_RANGE_END.
     */
    const val CLIENT_ERROR_START = 400
    const val CLIENT_ERROR_END = 499
    /**
     * Two-digit hex alpha values out of 255: 0x1F is 31 (about 12%), 0x40 is 64 (25%), 0x80 is 128
     * (50%) and 0xBF is 191 (75%).
     */
    const val ALPHA_HEX_12_PERCENT = "1F"
    const val ALPHA_HEX_25_PERCENT = "40"
    const val ALPHA_HEX_50_PERCENT = "80"
    const val ALPHA_HEX_75_PERCENT = "BF"
    const val SERVER_ERROR_END = 599
    const val IMDB_ORDER = "imdb"
    const val MILADI_ORDER = "miladi"
    const val NAV_BAR_SELECT = "nav_bar_select"
    const val EXIT_BUTTON = "EXIT_BUTTON"
     const val KIDS_BUTTON = "KIDS_BUTTON"

    const val ARCHIVE_LIST_SIZE = 500

    const val JUST_LOGGED_OUT = "just_logged_out"
    const val CAPTCHA = "CAPTCHA"

     const val NETWORK_ERROR_CODE = 0
     const val NETWORK_STATUS_HIDE_DELAY_SECONDS = 10
     /**
      * A kotlin.time.Duration rather than a number, so it carries its own unit.
      */
     val APP_CONFIG_TIME_OUT = 10.seconds
    const val GSON_MAIN = "GSON_MAIN"
    const val CHANNEL_TITLE = "channel_title"
     const val CHANNEL_ID = "channel_id"
    const val NEXT_EPISODE_THRESHOLD_SECONDS = 2

    /**
     * Together these give 23:59:59, the last second of a day.
     */
    const val DATE_END_OF_DAY_HOUR = 23
    const val DATE_END_OF_DAY_MINUTE = 59
    const val DATE_END_OF_DAY_SECOND = 59
    const val MINUTES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24
    const val SECONDS_IN_MINUTE = 60
    const val MILLIS_IN_SECOND = 1000L
    /**
     * 60 × 1000; MILLIS_IN_HOUR below is 60 × 60000.
     */
    const val MILLIS_IN_MINUTE = 60000L
    const val MILLIS_IN_HOUR = 3600000L
    const val THOUSAND = 1000
    const val MILLION = 1_000_000
    const val BILLION = 1_000_000_000

    /**
     * Two-letter language codes, except HEBREW and KURDISH further down, which use three letters.
     */
    const val PORTUGAL = "pt"
    const val SPANISH = "es"
    const val FRENCH = "fr"
    const val GERMAN = "de"
    const val ENGLISH = "en"
    const val ITALY = "it"
    const val FARSI = "fa"
    const val TURKEY = "tr"
    const val JAPANESE = "ja"
    const val KOREAN = "ko"
    const val RUSSIAN = "ru"
    const val HINDI = "hi"
    const val ARABIC = "ar"

    const val HEBREW = "heb"
    const val POLAND = "pl"
    const val KURDISH = "ckb"
    const val QUERY_INTENT_FLAGS_NONE = 0
    const val FILTER_SIDE_LIST_SPAN_COUNT = 100
    const val DOUBLE_BACK_EXIT_DELAY = 2000L
    const val GSON_AUTH = "GSON_AUTH"
    const val FOCUS_POST_DELAY_MS = 200L
    const val FOCUS_RETURN_DELAY = 700L
    const val DES_ORDER = "desc"
    const val ASC_ORDER = "asc"
    const val ITEM_TITLE = "item_title"
    const val ITEM_CONTENT_ID = "item_data"
    const val ITEM_BACKGROUND = "item_background"
    const val ITEM_ID = "item_id"
     const val ROUND_CORNER_RADIUS = 90f
    const val ARCHIVE_SPAN_COUNT = 5
     const val ARCHIVE_SPAN_DEFAULT = 4
    const val ARCHIVE_SPAN_DIVISOR = 2


    const val ITEM_FULL_ADDRESS_BACKGROUND = "item_full_address_background"
     const val SCROLL_FOCUS_DELAY_MS = 30L
    const val SCROLL_POLLING_DELAY = 10L
    const val DEFAULT_PROFILE_AGE = 18
    const val KIDS_BASE_AGE = 3
    const val KIDS_OLDER_AGE = 7
    /**
     * Derived from KIDS_OLDER_AGE, so the Float stays equal to the Int 7.
     */
    const val KIDS_OLDER_AGE_F = KIDS_OLDER_AGE.toFloat()
     const val RETRY_LOG = "Retry-Log"
    const val JUST_LOGGED_IN = "just_logged_in"
    const val PHONE_NUMBER = "phone_number"
    const val BATTERY_LEVEL_MAX = 99
    const val BATTERY_LEVEL_MIN = 1
    const val SECONDS_30 = 30

    const val KIDS_PROFILE_AGE = 9
     /**
      * These repeat CLIENT_ERROR_START and CLIENT_ERROR_END; the server range continues from 500
      * to 599.
      */
     const val HTTP_CLIENT_ERROR_RANGE_START= 400
     const val HTTP_CLIENT_ERROR_RANGE_END = 499
     const val HTTP_SERVER_ERROR_RANGE_START = 500
     const val HTTP_SERVER_ERROR_RANGE_END = 599
     const val HTTP_NOT_FOUND = 404
     const val HTTP_ACCESS_FORBIDDEN = 403
    const val STRUCTURE_LINK = "structure_link"
     const val HTTP_UNAUTHORIZED = 401
     const val HTTP_TIME_OUT = 408
    /**
     * The highest 7-bit ASCII code.
     */
    const val ASCII_RANGE_END = 127
    /**
     * Same value as MILLIS_IN_SECOND.
     */
    const val MILLIS_PER_SECOND = 1000L
     const val OPEN_PORT = 80
     /**
      * Spans both the client and the server error classes, 400..599 inclusive.
      */
     const val HTTP_ERROR_RANGE_START = 400
     const val HTTP_ERROR_RANGE_END = 599
     const val PAGE_DEFAULT_SIZE = 50
    const val CHANNEL_LIST_SIZE_EXTENDED = 150
    const val CHANNEL_LIST_SIZE_DEFAULT = 100
    const val EPISODE = "episode"
     const val GSON_COMMONS = "GSON_COMMONS"
    const val COUNTRY_NUMBER="country_number"
    const val EXPECTED_PATH_SEGMENT_COUNT = 3

}
