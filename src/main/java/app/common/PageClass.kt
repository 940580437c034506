/*
 * Fixes the wire string of each page kind; with no class-level @SerialName, unlike the other
 * common enums here, the serial descriptor takes the Kotlin name app.common.PageClass.
 */
package app.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The page an event was raised on, sent under its PAGE_TYPE_* name (see PageClassEnumProvider).
 */
@Serializable
enum class PageClass {
    @SerialName("PAGE_TYPE_UNSPECIFIED") UNSPECIFIED,
    @SerialName("PAGE_TYPE_OTHER") OTHER,
    /**
     * Each player kind is its own constant with its own wire value.
     */
    @SerialName("PAGE_TYPE_LIVE_PLAYER") LIVE_PLAYER,
    @SerialName("PAGE_TYPE_ARCHIVE_PLAYER") ARCHIVE_PLAYER,
    @SerialName("PAGE_TYPE_EPISODE_PLAYER") EPISODE_PLAYER,
    @SerialName("PAGE_TYPE_VOD_PLAYER") VOD_PLAYER,
    @SerialName("PAGE_TYPE_KIDS_PLAYER") KIDS_PLAYER,
    @SerialName("PAGE_TYPE_HOME") HOME,
    @SerialName("PAGE_TYPE_SPORT_SPACE") SPORT_SPACE,
    @SerialName("PAGE_TYPE_KIDS_SPACE") KIDS_SPACE,
    @SerialName("PAGE_TYPE_VOD_SPACE") VOD_SPACE,
    @SerialName("PAGE_TYPE_ARCHIVE_SPACE") ARCHIVE_SPACE,
    @SerialName("PAGE_TYPE_CHOOSE_CHANNEL") CHOOSE_CHANNEL,
    @SerialName("PAGE_TYPE_SEARCH") SEARCH,
    @SerialName("PAGE_TYPE_KIDS_SEARCH") KIDS_SEARCH,
    @SerialName("PAGE_TYPE_PRODUCT") PRODUCT,
    @SerialName("PAGE_TYPE_PROGRAM") PROGRAM,
    @SerialName("PAGE_TYPE_PROGRAM_ARCHIVE") PROGRAM_ARCHIVE,
    @SerialName("PAGE_TYPE_LIVE_EVENT") LIVE_EVENT,
    @SerialName("PAGE_TYPE_CHANNEL") CHANNEL,
    @SerialName("PAGE_TYPE_CHANNEL_ARCHIVE") CHANNEL_ARCHIVE,
    @SerialName("PAGE_TYPE_CHANNEL_PROGRAMS") CHANNEL_PROGRAMS,
    @SerialName("PAGE_TYPE_CREW_PAGE") CREW_PAGE,
    @SerialName("PAGE_TYPE_TAG") TAG,
    @SerialName("PAGE_TYPE_TAG_PROGRAMS") TAG_PROGRAMS,
    @SerialName("PAGE_TYPE_TAG_EPISODES") TAG_EPISODES,
    @SerialName("PAGE_TYPE_SPECIAL_PAGE") SPECIAL_PAGE,
    @SerialName("PAGE_TYPE_CAMPAIGNS") CAMPAIGNS,
    @SerialName("PAGE_TYPE_UGC") UGC,
    @SerialName("PAGE_TYPE_RULES") RULES,
    @SerialName("PAGE_TYPE_PROFILE") PROFILE,
    @SerialName("PAGE_TYPE_LOGIN") LOGIN,
    @SerialName("PAGE_TYPE_FILTER") FILTER,
    @SerialName("PAGE_TYPE_TV_CATEGORY") TV_CATEGORY,
    @SerialName("PAGE_TYPE_SEARCH_ENGINE") SEARCH_ENGINE,
    @SerialName("PAGE_TYPE_REFERRER") REFERRER,
    /**
     * With a default Json, decoding a string absent from this list throws instead of yielding
     * UNSPECIFIED or OTHER, so a value the server adds must be added here before it can be read.
     */
    @SerialName("PAGE_TYPE_NO_REFERRER") NO_REFERRER
}
