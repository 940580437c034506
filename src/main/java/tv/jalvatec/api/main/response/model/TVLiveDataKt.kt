/*
 * Converts a TVData into a TVLiveData, copying id_4, title and name.
 */
package tv.jalvatec.api.main.response.model

import android.content.SharedPreferences

import tv.jalvatec.utils.constent.CHANNEL_IMAGE_ROUTE
import tv.jalvatec.utils.constent.getImageLink

/**
 * The cover URL is built only when image is non-null; otherwise it is null.
 */
fun TVData.toLiveData(sharedPreferences: SharedPreferences) = TVLiveData(
    programId = this.id_4,
    title = this.title,
    uiName = this.name,
    dynamicCoverImageUrl = image?.getImageLink(type = CHANNEL_IMAGE_ROUTE, sharedPreferences),
)
