/*
 * Fetches one page of a serial's episodes for a season and maps the first returned content item's
 * `serialParts` into `Episodes`. A failed fetch is returned as `Result.failure`. A missing content
 * item or missing parts gives success with null.
 */
package tv.jalvatec.domain.kandoo

import app.search.repository.SearchRepository
import request.SerialRequest
import app.serial.SerialContentDto
import tv.jalvatec.api.main.response.model.Episodes

/**
 * Fetches the episode list of a serial season, paged by first and offset.
 */
class GetSerialTVUseCase(
    private val kandooProductRepository: SearchRepository
) {
    /**
     * Null `serialParts` gives null rather than an empty list, and a null part `contentId` becomes
     * an empty string.
     */
    private fun SerialContentDto.toEpisodeList() =
        serialParts?.map {
            Episodes(
                productId = it.contentId ?: "",
                duration = it.duration,
                nId = it.nid,
                productImage = it.media?.specialImagePart?.toUrlList(),
                mainPoster = it.media?.mainSmallPoster?.toUrlList(),
                episode = it.episode,
                season = it.season,
                specialTitle = it.specialTitle,
                title = it.persianTitle
            )
        }

    suspend operator fun invoke(
        contentId: String,
        season: Int,
        first: Int,
        offset: Int
    ): Result<List<Episodes>?> {
        // `SerialRequest` receives `offset` before `first`, the reverse of this method's parameter
        // order. Swapping them would mix up the paging values.
        val response = kandooProductRepository
            .fetchResults(SerialRequest(contentId, season, offset, first))
            .getOrElse { return Result.failure(it) }
        return Result.success(response.body?.content?.firstOrNull()?.toEpisodeList())
    }
}
