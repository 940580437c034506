/*
 * Lists player kinds, each paired with a lowercase name string.
 */
package tv.jalvatec.api.main.request

enum class PlayerType(val typeName: String) {
    VOD("vod"),
    LIVE("live"),
    ARCHIVE("archive"),
    UGC("ugc")
}
