/*
 * Named video quality levels, ordered from 4K down to low, plus an unknown value.
 */
package tv.jalvatec.ui.main.state

enum class QualityType() {
    QUALITY_4K,
    QUALITY_2K,
    QUALITY_FULL_HD,
    QUALITY_HD,
    QUALITY_MEDIUM,
    QUALITY_LOW,
    QUALITY_UNKNOWN
}
