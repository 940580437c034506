/*
 * Availability states of a content, which are turned into status codes when building models.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep

@Keep
enum class ContentStatus {
    FREE,
    NOTEXISTS,
    SOON
}
