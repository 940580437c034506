/*
 * Gson model holding only whether an item is marked as a favorite.
 */
package tv.jalvatec.api.main.response

import com.google.gson.annotations.SerializedName

data class FavoriteStatus(
    @SerializedName("isFavorite")
    val isFavorite: Boolean
)
