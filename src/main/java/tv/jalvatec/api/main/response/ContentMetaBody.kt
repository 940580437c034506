/*
 * Turns the parsed list of content metas into either the home-screen body or the filter body.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tv.jalvatec.api.main.response.model.FilterBody
import tv.jalvatec.api.main.response.model.HomeBody

@Keep
class ContentMetaBody(
    @SerializedName("content_metas") val contentMetaList: List<ContentMeta>,

    ) {
    /**
     * Turns each content meta into its own page row, and there is one row for every meta in the
     * list.
     */
    fun toHomeBody() = HomeBody(
        pageRows = contentMetaList?.let {
            it.toHomePageRowList()
        }
    )

    /**
     * Filter results come only from the first content meta.
     */
    fun toFilterBody() = FilterBody(
        result = metaBodyToFilterList(),
        name = null
    )
}
