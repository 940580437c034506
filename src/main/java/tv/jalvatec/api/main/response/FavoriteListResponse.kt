/*
 * Gson model for the favorites reply; getList turns the FavoriteItem list in body into Filter
 * objects.
 */
package tv.jalvatec.api.main.response

import com.google.gson.annotations.SerializedName

import tv.jalvatec.api.main.response.model.FavoriteItem
import tv.jalvatec.api.main.response.model.Filter

data class FavoriteListResponse(
    @SerializedName("body")
    val body: listBody?,
    @SerializedName("message")
    val message: String?
){
    /**
     * Returns null when either the body or its list is missing; otherwise it returns one Filter
     * per item, in the same order.
     */
    fun getList(): List<Filter>?
    {
        if (body != null)
        {
            val favorites: List<FavoriteItem>? = body.list
            if (favorites != null)
            {
                val favoritedFilter = favorites.map{
                    it.toFilter()
                }
                return favoritedFilter
            }
        }

    return null
    }
}
