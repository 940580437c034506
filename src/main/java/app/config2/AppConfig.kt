/*
 * Gathers the app's configuration entries into one singleton, each pairing a string key with an
 * in-code default wrapped in a typed ConfigValue. The object holds no lookup or override logic, so
 * each value read from it is exactly the default written here. Kotlin builds every entry together
 * on first access to AppConfig, and that same moment evaluates HostWhitelist.domains and
 * SourceList.providers. The entries fall into groups: timeouts, crash reporting, event sending,
 * continue-watching limits, contact and policy links, service hosts, per-device page sizes,
 * parental control, version prompts and numbered fallback domains.
 */
package app.config2

import app.config.parental.ParentalControlAgeRestriction

object AppConfig {
    /**
     * Connection and read timeouts are separate entries with the same default of 2000, so changing
     * one leaves the other as it is.
     */
    val connectionTimeout = ConfigValue.IntValue("player_connection_timeout", 2000)
    val readTimeout = ConfigValue.IntValue("player_read_timeout", 2000)
    /**
     * The default list comes from HostWhitelist.domains when AppConfig first initializes, and
     * ConfigValue casts it to List<String> without checking element types, so a wrong element type
     * surfaces only when an item is used.
     */
    val allowedDomains = ConfigValue.ListValue<String>("player_allowed_domains", HostWhitelist.domains)

    /**
     * Crash reporting has an on/off switch and its own sample rate; the default 0.001 is a
     * thousandth of the 1.0 that the playback and search rates use below.
     */
    val sentryActive = ConfigValue.BooleanValue("is_sentry_active", true)
    val sentryCrashSampleRate = ConfigValue.DoubleValue("sentry_crash_sample_rate", 0.001)
    val sentryDsn = ConfigValue.StringValue(
        "sentry_dsn",
        "https://SENTRY_PUBLIC_KEY_PLACEHOLDER@sentry.tvsite.example/71"
    )

    /**
     * Four independent switches, all on by default; turning one off touches none of the others.
     */
    val selfHostEventsActive = ConfigValue.BooleanValue("is_self_host_events_active", true)
    val firebaseEventsActive = ConfigValue.BooleanValue("is_firebase_events_active", true)
    val brokerEventsActive = ConfigValue.BooleanValue("is_broker_events_active", true)
    val yandexEventsActive = ConfigValue.BooleanValue("is_yandex_events_active", true)
    /**
     * Playback and search events each take the same four settings, a switch, a rate of 1.0, an
     * interval of 5 and a batch count of 1, so both groups behave alike until one of their
     * defaults is edited.
     */
    val playbackEventsEnable = ConfigValue.BooleanValue("playback_events_enable", true)
    val playbackEventsRate = ConfigValue.DoubleValue("playback_events_rate", 1.0)
    val playbackEventsInterval = ConfigValue.IntValue("playback_events_interval", 5)
    val playbackEventsBatchCount = ConfigValue.IntValue("playback_events_batch_count", 1)
    val searchEventsEnable = ConfigValue.BooleanValue("search_events_enable", true)
    val searchEventsRate = ConfigValue.DoubleValue("search_events_rate", 1.0)
    val searchEventsInterval = ConfigValue.IntValue("search_events_interval", 5)
    val searchEventsBatchCount = ConfigValue.IntValue("search_events_batch_count", 1)

    /**
     * The VOD continue-watch group has a save point of 1, an expiry of 90 and, for both movies and
     * serials, a min watch percent of 0 against a max of 90, which keeps each min below its max.
     */
    val vodContinueWatchSavePoint = ConfigValue.IntValue("vod_continue_watch_save_point", 1)
    /**
     * The value is an Int count, 90 by default, not a date object.
     */
    val vodContinueWatchExpiryDate = ConfigValue.IntValue("vod_continue_watch_expiry_date", 90)
    val vodContinueWatchMovieMinWatchPercent =
        ConfigValue.IntValue("vod_continue_watch_movie_min_watch_percent", 0)
    val vodContinueWatchMovieMaxWatchPercent =
        ConfigValue.IntValue("vod_continue_watch_movie_max_watch_percent", 90)
    val vodContinueWatchSerialMinWatchPercent =
        ConfigValue.IntValue("vod_continue_watch_serial_min_watch_percent", 0)
    val vodContinueWatchSerialMaxWatchPercent =
        ConfigValue.IntValue("vod_continue_watch_serial_max_watch_percent", 90)
    /**
     * Two separate caps, 100 and 24; neither is derived from the other.
     */
    val vodContinueWatchTotalSavedItems =
        ConfigValue.IntValue("vod_continue_watch_total_saved_items", 100)
    val vodContinueWatchTotalRowNumber =
        ConfigValue.IntValue("vod_continue_watch_total_row_number", 24)

    /**
     * The kids group mirrors the VOD group key for key with the same defaults, but each is its own
     * entry, so editing a VOD value leaves its kids twin unchanged.
     */
    val kidsContinueWatchSavePoint = ConfigValue.IntValue("kids_continue_watch_save_point", 1)
    val kidsContinueWatchExpiryDate = ConfigValue.IntValue("kids_continue_watch_expiry_date", 90)
    val kidsContinueWatchMovieMinWatchPercent =
        ConfigValue.IntValue("kids_continue_watch_movie_min_watch_percent", 0)
    val kidsContinueWatchMovieMaxWatchPercent =
        ConfigValue.IntValue("kids_continue_watch_movie_max_watch_percent", 90)
    val kidsContinueWatchSerialMinWatchPercent =
        ConfigValue.IntValue("kids_continue_watch_serial_min_watch_percent", 0)
    val kidsContinueWatchSerialMaxWatchPercent =
        ConfigValue.IntValue("kids_continue_watch_serial_max_watch_percent", 90)
    val kidsContinueWatchTotalSavedItems =
        ConfigValue.IntValue("kids_continue_watch_total_saved_items", 100)
    val kidsContinueWatchTotalRowNumber =
        ConfigValue.IntValue("kids_continue_watch_total_row_number", 24)

    /**
     * message/rfc822 is the standard MIME type for a whole email message, and the phone default
     * uses the tel: URI scheme, so that value is already a URI, not a bare number.
     */
    val emailType = ConfigValue.StringValue("email_type", "message/rfc822")
    val phone = ConfigValue.StringValue("tw_phone", "tel:02100000000")
    val email = ConfigValue.StringValue("tw_email", "support@tvsite.example")
    val linkedinUrl = ConfigValue.StringValue(
        "tw_linkedin_url",
        "http://www.linkedin.com/company/tvsite"
    )
    /**
     * Keys are exact strings, so the capital letter in tw_Instagram_url and tw_Blog_url must be
     * kept wherever these keys are looked up.
     */
    val instagramUrl = ConfigValue.StringValue(
        "tw_Instagram_url",
        "https://www.instagram.com/tvsite"
    )
    val baleUrl = ConfigValue.StringValue("tw_bale_url", "https://ble.ir/tvsite")
    val blogUrl = ConfigValue.StringValue("tw_Blog_url", "https://tvsite.example/blog")
    val goftinoUrl = ConfigValue.StringValue("goftino_url", "https://www.goftino.com/c/GOFTINO_ID_PLACEHOLDER")
    val termsUrl = ConfigValue.StringValue("tw_terms_url", "https://tvsite.example/terms")
    val privacyUrl = ConfigValue.StringValue("tw_privacy_url", "https://tvsite.example/privacy")
    val deleteAccountUrl = ConfigValue.StringValue(
        "tw_delete_account",
        "https://tvsite.example/profile/account/delete"
    )
    /**
     * Service hosts come in two shapes: most defaults are full https URLs, but the gateway, data
     * and rahyab entries are bare host names, so they must be joined with a scheme before use as
     * URLs.
     */
    val baseUrl = ConfigValue.StringValue("base_url_tw", "https://tvsite.example")
    val baseUrlGateway = ConfigValue.StringValue("base_url_gateway_tw", "gateway.tvsite.example")
    /**
     * Shares its default with baseUrl, yet it is a separate key whose value can differ.
     */
    val baseUrlBeat = ConfigValue.StringValue("base_url_beat_tw", "https://tvsite.example")
    val baseUrlStatic = ConfigValue.StringValue("base_url_static_tw", "https://static.tvsite.example")
    val baseUrlDl = ConfigValue.StringValue("base_url_dl_tw", "https://dl.tvsite.example")
    val baseUrlAdEngine = ConfigValue.StringValue("base_url_ad_engine_tw", "https://adengine.tvsite.example")
    val baseUrlSpace = ConfigValue.StringValue("base_url_space_tw", "https://space.tvsite.example")
    val baseUrlCdn = ConfigValue.StringValue("base_url_cdn_tw", "https://cdn.tvsite.example")
    val baseUrlCdnA = ConfigValue.StringValue("base_url_cdn_a_tw", "https://cdna.tvsite.example")
    /**
     * The default begins with a dot, so it is a domain suffix rather than a complete host.
     */
    val baseUrlUgcIr = ConfigValue.StringValue("base_url_tw_ugc_ir", ".tvsite.example")
    val baseUrlGatewayHttps = ConfigValue.StringValue("base_url_gateway_tw_https", "https://gateway.tvsite.example")
    val baseUrlData = ConfigValue.StringValue("base_url_data_tw", "data.tvsite.example")
    val baseUrlRahyab = ConfigValue.StringValue("base_url_rahyab_tw", "rahyab.tvsite.example")

    /**
     * Plain numeric limits with defaults 2 and 12; nothing here ties kidsAgeLimit to the parental
     * age list below.
     */
    val minCharsToSearch = ConfigValue.IntValue("min_chars_to_search", 2)
    val kidsAgeLimit = ConfigValue.IntValue("kids_age_limit", 12)

    /**
     * Page sizes come in three parallel sets marked by a _phone, _tablet or _tv suffix, with most
     * defaults at 15, 30 and 50; a new list type therefore needs three entries.
     */
    val paginationLogicAppendSizePhone =
        ConfigValue.IntValue("pagination_logic_append_size_phone", 15)
    val paginationBookmarkSizePhone = ConfigValue.IntValue("pagination_bookmark_size_phone", 15)
    val paginationWatchedVideoSizePhone =
        ConfigValue.IntValue("pagination_watched_video_size_phone", 15)
    val paginationProductTagSizePhone =
        ConfigValue.IntValue("pagination_product_tag_size_phone", 15)
    val paginationEpisodeTagSizePhone =
        ConfigValue.IntValue("pagination_episode_tag_size_phone", 20)
    val paginationKidsCollectionTabSizePhone =
        ConfigValue.IntValue("pagination_kids_collection_tab_size_phone", 15)
    val paginationSearchResultSizePhone =
        ConfigValue.IntValue("pagination_search_result_size_phone", 15)
    val paginationEpisodeUnderPlayerSizePhone =
        ConfigValue.IntValue("pagination_episode_under_player_size_phone", 8)
    val paginationArchiveUnderPlayerSizePhone =
        ConfigValue.IntValue("pagination_archive_under_player_size_phone", 30)
    val paginationLiveUnderPlayerSizePhone =
        ConfigValue.IntValue("pagination_live_under_player_size_phone", 8)
    val paginationLiveEventUnderPlayerSizePhone =
        ConfigValue.IntValue("pagination_live_event_under_player_size_phone", 15)
    val paginationLiveEventBaseFragmentPhone =
        ConfigValue.IntValue("pagination_live_event_base_fragment_phone", 20)
    val paginationContinueWatchPhone =
        ConfigValue.IntValue("pagination_continue_watch_phone", 15)
    val paginationProductEpisodePhone =
        ConfigValue.IntValue("pagination_product_episode_phone", 8)

    /**
     * Tablet sizes are not always larger than phone sizes: archive-under-player is 30 in both
     * sets.
     */
    val paginationLogicAppendSizeTablet =
        ConfigValue.IntValue("pagination_logic_append_size_tablet", 30)
    val paginationBookmarkSizeTablet =
        ConfigValue.IntValue("pagination_bookmark_size_tablet", 30)
    val paginationWatchedVideoSizeTablet =
        ConfigValue.IntValue("pagination_watched_video_size_tablet", 30)
    val paginationProductTagSizeTablet =
        ConfigValue.IntValue("pagination_product_tag_size_tablet", 30)
    val paginationEpisodeTagSizeTablet =
        ConfigValue.IntValue("pagination_episode_tag_size_tablet", 30)
    val paginationKidsCollectionTabSizeTablet =
        ConfigValue.IntValue("pagination_kids_collection_tab_size_tablet", 30)
    val paginationSearchResultSizeTablet =
        ConfigValue.IntValue("pagination_search_result_size_tablet", 30)
    val paginationEpisodeUnderPlayerSizeTablet =
        ConfigValue.IntValue("pagination_episode_under_player_size_tablet", 12)
    val paginationArchiveUnderPlayerSizeTablet =
        ConfigValue.IntValue("pagination_archive_under_player_size_tablet", 30)
    val paginationLiveUnderPlayerSizeTablet =
        ConfigValue.IntValue("pagination_live_under_player_size_tablet", 12)
    val paginationLiveEventUnderPlayerSizeTablet =
        ConfigValue.IntValue("pagination_live_event_under_player_size_tablet", 30)
    val paginationLiveEventBaseFragmentTablet =
        ConfigValue.IntValue("pagination_live_event_base_fragment_tablet", 30)
    val paginationContinueWatchTablet =
        ConfigValue.IntValue("pagination_continue_watch_tablet", 30)
    val paginationProductEpisodeTablet =
        ConfigValue.IntValue("pagination_product_episode_tablet", 12)

    /**
     * TV does not always have the largest size: episode tag and live-event base fragment are 20
     * here against 30 on tablet, so sizes do not simply grow with screen type.
     */
    val paginationLogicAppendSizeTv =
        ConfigValue.IntValue("pagination_logic_append_size_tv", 50)
    val paginationBookmarkSizeTv =
        ConfigValue.IntValue("pagination_bookmark_size_tv", 50)
    val paginationWatchedVideoSizeTv =
        ConfigValue.IntValue("pagination_watched_video_size_tv", 50)
    val paginationProductTagSizeTv =
        ConfigValue.IntValue("pagination_product_tag_size_tv", 50)
    val paginationEpisodeTagSizeTv =
        ConfigValue.IntValue("pagination_episode_tag_size_tv", 20)
    val paginationKidsCollectionTabSizeTv =
        ConfigValue.IntValue("pagination_kids_collection_tab_size_tv", 50)
    val paginationSearchResultSizeTv =
        ConfigValue.IntValue("pagination_search_result_size_tv", 50)
    val paginationEpisodeUnderPlayerSizeTv =
        ConfigValue.IntValue("pagination_episode_under_player_size_tv", 16)
    val paginationArchiveUnderPlayerSizeTv =
        ConfigValue.IntValue("pagination_archive_under_player_size_tv", 50)
    val paginationLiveUnderPlayerSizeTv =
        ConfigValue.IntValue("pagination_live_under_player_size_tv", 16)
    val paginationLiveEventUnderPlayerSizeTv =
        ConfigValue.IntValue("pagination_live_event_under_player_size_tv", 50)
    val paginationLiveEventBaseFragmentTv =
        ConfigValue.IntValue("pagination_live_event_base_fragment_tv", 20)
    val paginationContinueWatchTv =
        ConfigValue.IntValue("pagination_continue_watch_tv", 50)
    val paginationProductEpisodeTv =
        ConfigValue.IntValue("pagination_product_episode_tv", 16)

    /**
     * The default list is read from SourceList.providers when AppConfig initializes and is cast to
     * List<ParentalControlAgeRestriction> with no element check.
     */
    val parentalControlAgeRestrictions =
        ConfigValue.ListValue<ParentalControlAgeRestriction>("parental_control_age_restrictions", SourceList.providers)
    val parentalControlIcon = ConfigValue.StringValue("parental_control_icon", "shield")
    /**
     * This key mixes camel case into snake case, and lookups must match it exactly; the default is
     * 1.
     */
    val parentalControlTooltipMaxImpressionsPer =
        ConfigValue.IntValue("parental_control_tooltip_maxImpressionsPer", 1)
    val parentalControlTooltipText =
        ConfigValue.StringValue("parental_control_tooltip_text", "کنترل والدین")

    /**
     * The version-prompt group sets its text entries to empty strings and defaults both update
     * flags to false.
     */
    val versionConfigUpdatedType =
        ConfigValue.StringValue("version_config_updated_type", "")
    val versionConfigVersionName =
        ConfigValue.StringValue("version_config_version_name", "")
    val versionConfigUrlForWeb =
        ConfigValue.StringValue("version_config_url_for_web", "")
    val versionConfigMessage =
        ConfigValue.StringValue("version_config_message", "")
    val versionConfigIsNeedToUpdate =
        ConfigValue.BooleanValue("version_config_is_need_to_update", false)
    val versionConfigIsInAppUpdateEnabled =
        ConfigValue.BooleanValue("version_config_is_in_app_update_enabled", false)
    /**
     * There are ten numbered sazeh domains. Only the first three have a host as their default, the
     * rest are empty strings, and each is its own key, so an eleventh would need a new property
     * and key.
     */
    val sazehFirstDomain =
        ConfigValue.StringValue("sazeh_first_domain", "gateway.mirror1.example")
    val sazehSecondDomain =
        ConfigValue.StringValue("sazeh_second_domain", "gateway.mirror2.example")
    val sazehThirdDomain =
        ConfigValue.StringValue("sazeh_third_domain", "gateway.mirror3.example")
    val sazehForthDomain =
        ConfigValue.StringValue("sazeh_forth_domain", "")
    val sazehFifthDomain =
        ConfigValue.StringValue("sazeh_fifth_domain", "")
    val sazehSixthDomain =
        ConfigValue.StringValue("sazeh_sixth_domain", "")
    val sazehSeventhDomain =
        ConfigValue.StringValue("sazeh_seventh_domain", "")
    val sazehEighthDomain =
        ConfigValue.StringValue("sazeh_eighth_domain", "")
    val sazehNinthDomain =
        ConfigValue.StringValue("sazeh_ninth_domain", "")
    val sazehTenthDomain =
        ConfigValue.StringValue("sazeh_tenth_domain", "")
    /**
     * The logo URL has its own switch, which defaults to false, so the URL default is set even
     * while the flag is off.
     */
    val sportSpaceLogo =
        ConfigValue.StringValue("sport_space_logo", "https://space.tvsite.example/namayeh/files/sport_world_cup.gif")
    val sportLogoIsEnable =
        ConfigValue.BooleanValue("sport_logo_is_enable", false)

}
