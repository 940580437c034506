/*
 * A search result entry, annotated @Keep so shrinking leaves its members intact.
 */
package tv.jalvatec.model

import androidx.annotation.Keep

@Keep
data class Search(
    val title: String,
    val image: String,
    val contentID: String,
    val isSerial: Boolean?,
    val isFromImageFromLive: Boolean
)
