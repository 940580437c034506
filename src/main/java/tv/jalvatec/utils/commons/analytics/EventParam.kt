/*
 * Key strings for the parameters of the filter attempt event, used by
 * Analytics.sendFilterAttemptEvent.
 */
package tv.jalvatec.utils.commons.analytics

object EventParam {
    const val CLICK_TEXT = "click_text"
    const val SORT_FILTER_PARAM = "sort_filter"
    const val COUNTRY_FILTER_PARAM = "country_filter"
    const val GENRE_FILTER_PARAM = "genre_filter"
}
