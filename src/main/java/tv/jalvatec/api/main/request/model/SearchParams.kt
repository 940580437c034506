/*
 * Holds search criteria that Gson serializes under the SerializedName keys, while Parcelize
 * generates the Parcelable code from the constructor properties. equals and hashCode are written
 * by hand so that from, size and orderTitle are ignored, and a null country list matches an empty
 * one.
 */
package tv.jalvatec.api.main.request.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SearchParams(
    @SerializedName("text")
    var text: String = "*",
    @SerializedName("from")
    var from: Int = 0,
    @SerializedName("size")
    var size: Int = 0,

    @SerializedName("genre")
    var genre: List<String>? = null,

    @SerializedName("country")
    var country: List<String>? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("order")
    var order: String? = null,

    @SerializedName("sort_param")
    var sortParam: String? = null,

    @SerializedName("age_gte")
    var ageGte: String? = null,

    @SerializedName("age_lte")
    var ageLte: String? = null,

    @SerializedName("orderTag")
    var orderTag: String? = null,

    var orderTitle: String? = null,
) : Parcelable {

    /**
     * Builds a new instance from text and the filter fields only, so from and size fall back to 0;
     * the genre and country lists are shared with this object, not copied.
     */
    fun clone(): SearchParams {
        return SearchParams(text).also { params ->
            params.genre = genre
            params.country = country
            params.category = category
            params.order = order
            params.sortParam = sortParam
            params.ageGte = ageGte
            params.ageLte = ageLte
            params.orderTag = orderTag
            params.orderTitle = orderTitle
        }
    }

    /**
     * True when no genre, country or orderTag is set; text, category and the age bounds do not
     * affect it.
     */
    fun isEmptyFilter(): Boolean =
        genre.isNullOrEmpty() && country.isNullOrEmpty() && orderTag.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (other is SearchParams) {
            return (
                    other.text == text &&
                            isGenreTheSame(other) &&
                            isCountryTheSame(other) &&
                            other.category == category &&
                            other.order == order &&
                            other.sortParam == sortParam &&
                            other.ageGte == ageGte &&
                            other.ageLte == ageLte &&
                            other.orderTag == orderTag
                    )
        }
        return false
    }

    /**
     * Wrapping country in orEmpty keeps the hash the same for null and empty country lists,
     * matching isCountryTheSame; genre is hashed as is because isGenreTheSame tells null from
     * empty.
     */
    override fun hashCode(): Int =
        listOf(text, genre, country.orEmpty(), category, order, sortParam, ageGte, ageLte, orderTag).hashCode()

    /**
     * Example: null against emptyList gives sizes null and 0, so the result is false; two null
     * lists have equal null sizes, and the elvis yields true.
     */
    private fun isGenreTheSame(other: SearchParams): Boolean {
        return if (other.genre?.size == genre?.size)
            other.genre?.zip(genre.orEmpty())?.all { (v, w) ->
                v.equals(w, ignoreCase = false)
            } ?: true
        else
            false
    }

    /**
     * Sizes are compared with null counted as 0, so null against emptyList gives 0 and 0 and
     * returns true.
     */
    private fun isCountryTheSame(other: SearchParams): Boolean {
        return if ((other.country?.size ?: 0) == (country?.size ?: 0))
            other.country?.zip(country.orEmpty())?.all { (v, w) ->
                v.equals(w, ignoreCase = false)
            } ?: true
        else
            false
    }
}
