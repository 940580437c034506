/*
 * Loads one content item through the search repository and maps it into a `Product` for the TV
 * screen. `invoke` first fetches the item; if it has a ticket price, it also asks
 * `GishehRepository` for a ticket. The private extension helpers then build the product, its
 * serial data, its titration and its status. A failed fetch is returned as `Result.failure`. A
 * missing content item or a null ticket response still yields success, with a null product or a
 * product that has no ticket token.
 */
package tv.jalvatec.domain.kandoo

import content.ProductContent
import content.TitrajeDto
import enums.ContentStatus
import enums.ContentType
import enums.DubbedType
import app.search.repository.SearchRepository
import tv.jalvatec.api.main.MainService
import tv.jalvatec.api.main.response.model.Dubbed
import tv.jalvatec.api.main.response.model.EkranData
import tv.jalvatec.api.main.response.model.Product
import tv.jalvatec.api.main.response.model.ProductStatus
import tv.jalvatec.api.main.response.model.ProductionYear
import tv.jalvatec.api.main.response.model.SerialData
import tv.jalvatec.api.main.response.model.Titration
import tv.jalvatec.api.main.response.model.toList
import tv.jalvatec.repository.gisheh.GishehRepository

/**
 * Fetches a single content item.
 * If the content has a ticket price, checks the gisheh ticket and includes its
 * content token in EkranData when the ticket is valid.
 */
class GetContentTvUseCase(
    private val kandooProductRepository: SearchRepository,
    private val gishehRepository: GishehRepository
) {

    /**
     * Top-level `seasons` wins over `serial.seasons` and is sorted ascending, for example [3, 1,
     * 2] becomes [1, 2, 3]. The result is null when both are null.
     */
    private fun ProductContent.getSortedSeasons(): List<Int>? {
        val sourceSeasons = seasons ?: serial?.seasons
        return sourceSeasons?.sorted()
    }

    /**
     * Despite its name, this returns either a one-element list holding a `Dubbed` with all fields
     * null, or null. So it only signals that dubbing exists, for both DUBBED and SPECIFIC_DUBBED.
     */
    private fun ProductContent.isDubbed(): List<Dubbed>? =
        if (dubbedType == DubbedType.DUBBED || dubbedType == DubbedType.SPECIFIC_DUBBED)
            listOf(Dubbed(null, null, null))
        else null

    /**
     * Both SERIAL and SERIALPARTS count as serial content.
     */
    private fun ProductContent.isSerial(): Boolean =
        contentType == ContentType.SERIAL || contentType == ContentType.SERIALPARTS

    /**
     * `ticketContentToken` is only passed by `invoke` once the ticket check has passed. Otherwise
     * it stays null, and the status comes from the ticket price or `contentStatus`.
     */
    private fun ProductContent.toProduct(ticketContentToken: String? = null): Product {
        val ekranData = EkranData(
            ticketAmount = contentShow?.ticketPrice?.toString(),
            ticketTime = contentShow?.ticketTime?.toString(),
            contentToken = contentToken,
            ticketContentToken = ticketContentToken
        )
        // A ticket token maps to area 166, a ticket price alone to area 167
        val status = when {
            // Branch order matters: a non-empty token is checked before the price, so a ticketed
            // item that has a valid token gets 166 rather than 167. An empty token does not count.
            ticketContentToken?.let { it.isNotEmpty() } == true -> ProductStatus(statusArea = "166").toList()
            // When there is neither a usable token nor a price, the status comes from
            // `contentStatus`, and it is null if that is null too.
            contentShow?.ticketPrice != null -> ProductStatus(statusArea = "167").toList()
            else -> contentStatus?.let { toProductStatus(it).toList() }
        }
        // A null `contentId` becomes an empty string, and `isBookmarked` is always false here.
        // Genres and countries are mapped twice: their titles go into `genres`/`countries` and
        // their `contentMetaId` into `gener`/`country`.
        return Product(
            ageLimit = ageLimit,
            contentId = contentId ?: "",
            title = title,
            dubbed = isDubbed(),
            duration = duration,
            ekranData = ekranData,
            hasSubtitle = hasSubtitle,
            imdbRank = imdbRank,
            isSerial = isSerial(),
            nid = nid,
            productImage = media?.verticalPoster?.toUrlList(),
            productionYear = ProductionYear(
                gregorianRelease?.toYearDataList(),
                jalaliRelease?.toYearDataList()
            ),
            status = status,
            productTitle = persianTitle,
            mainBigPoster = media?.mainBigPoster?.toUrlList(),
            isBookmarked = false,
            description = description,
            serialData = toSerialData(),
            titration = titraje?.toTitrtation(),
            isExclusive = isExclusive,
            mSpecialImagePart = media?.specialImagePart?.toUrlList(),
            genres = genres?.map { it.title },
            countries = countries?.map { it.title },
            gener = genres?.map { it.contentMetaId },
            country = countries?.map { it.contentMetaId },
            contentType = contentType?.name,
            episodeId = episodes?.firstOrNull()?.contentMetaId,
            serialTitle = serial?.title
        )
    }

    /**
     * The `when` is used as an expression over the enum, so it must cover every `ContentStatus`.
     * Adding a constant will not compile until it is mapped here. FREE and PAYMENT share the same
     * area.
     */
    private fun toProductStatus(status: ContentStatus) = ProductStatus(
        statusArea = when (status) {
            ContentStatus.FREE -> "166"
            ContentStatus.PAYMENT -> "166"
            ContentStatus.SUBSCRIBER -> "164"
        }
    )

    /**
     * `nextProduct` keeps only the `contentId` of the `next` item.
     */
    private fun ProductContent.toSerialData() = SerialData(
        finalEpisode = lastEpisodeOfSerials,
        specialTitle = specialTitle,
        seasons = getSortedSeasons(),
        episode = episode,
        season = season,
        nextProduct = next?.contentId
    )

    private fun TitrajeDto.toTitrtation() = Titration(
        firstTitrajeEnd = this.firstTitrajeEnd,
        firstTitrajeStart = this.firstTitrajeStart,
        lastTitrajeStart = this.lastTitrajeStart
    )

    /**
     * `mainService` is not used for the content fetch; it is only passed on to the ticket lookup.
     */
    suspend operator fun invoke(contentId: String, mainService: MainService): Result<Product?> {
        val product = kandooProductRepository.fetchSuggestions(contentId).getOrElse { return Result.failure(it) }
        // Only the first content item is used, and an empty or missing body gives success with a
        // null product.
        val content = product.body?.content?.firstOrNull()
        return Result.success(
            if (content?.contentShow?.ticketPrice != null) {
                // Content has a ticket price: check the gisheh ticket token
                val t = gishehRepository.getTicket(contentId, mainService)
                // A null ticket response makes `hasValidToken` false, so the product is built
                // without a ticket token.
                val ticketToken = t?.body?.content_token
                // Both conditions must hold: a non-empty `content_token` and `valid_status ==
                // true`. A token with an invalid status falls back to the price-only status 167.
                val hasValidToken = ticketToken?.let { it.isNotEmpty() } == true && t?.body?.valid_status == true
                if (hasValidToken) content?.toProduct(t?.body?.content_token)
                else content?.toProduct()
            } else {
                content?.toProduct()
            }
        )
    }
}
