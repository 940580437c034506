/*
 * Turns editorial rows into home page rows for display. Only rows whose component type is
 * VOD_COMPONENT are kept, and each of their VodContentDto items is mapped to a HomeItem through
 * the private helpers for countries, status, dubbing, serial flag, release years and media URLs.
 * Most missing source fields stay null in the HomeItem. The exceptions are dubbed, which falls
 * back to an empty string, and hasMultiAudiovisual, which is always false. Every row gets the
 * fixed space_name "normal_custom".
 */
package tv.jalvatec.domain.kandoo

import app.editorial.ContentStatus
import app.editorial.EditorialComponentTypeEnum
import editorial.model.ContentType
import editorial.model.Country2
import editorial.model.EditorialRow
import editorial.model.VodContentDto
import tv.jalvatec.api.main.response.model.Country
import tv.jalvatec.api.main.response.model.Factors
import tv.jalvatec.api.main.response.model.HomeItem
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.api.main.response.model.ProductStatus
import tv.jalvatec.api.main.response.model.ProductionYear
import tv.jalvatec.api.main.response.model.toList

private fun List<Country2>.toFactors(): Factors = Factors(map { Country(it.name) })

/**
 * The when has no else branch, so adding a ContentStatus constant stops this from compiling until
 * it has an id; name is the constant's own name.
 */
private fun ContentStatus.toProductStatus(): ProductStatus {
    return ProductStatus(
        id = when (this) {
            ContentStatus.PUBLISHED -> "165"
            ContentStatus.PUBLISHED_BEFORE -> "164"
            ContentStatus.FREE -> "166"
        },
        name = this.name,
    )
}


/**
 * Exact, case-sensitive comparison of the name text against "SERIAL".
 */
private fun ContentType.isSerial() = name == "SERIAL"

private fun List<VodContentDto>.toHomeItem(): List<HomeItem> = map { item ->
    HomeItem(
        contentId = item.contentID,
        persianTitle = item.persianTitle,
        imdb = item.imdbRank,
        factors = item.countries?.toFactors(),
        dubbed = item.dubbedType.toDubbedString(),
        isSerial = item.contentType?.isSerial(),
        duration = item.duration,
        ageLimit = item.ageLimit,
        productStatus = item.contentStatus?.toProductStatus()?.toList(),
        productionYear = ProductionYear(
            gregorian = item.gregorianRelease?.toYearDataList(),
            jalali = item.jalaliRelease?.toYearDataList(),
        ),
        images = item.media?.verticalPoster?.toUrlList(),
        hasMultiAudiovisual = false,
        nid = item.nid,
        mainImage = item.media?.mainBigPoster?.toUrlList(),
        logo = item.media?.logoType?.toUrlList(),
        description = item.description,
        viewCount = item.viewCount,
    )
}

/**
 * The comparison ignores case and handles a null receiver, so null, SPECIFIC_DUBBED and every
 * other value give an empty string rather than null.
 */
private fun String?.toDubbedString(): String {
    return if (equals("DUBBED", true)) "دوبله شده" else ""
}

/**
 * Rows of any other component type are dropped, so the result can be shorter than the input; an
 * empty input gives an empty list.
 */
internal fun List<EditorialRow>.toHomePageRow(): List<HomePageRow> {
    return filter { it.component.type == EditorialComponentTypeEnum.VOD_COMPONENT }.map { row ->
        HomePageRow(
            items = row.component?.items?.toHomeItem(),
            title = row.component?.title,
            space_name = "normal_custom",
        )
    }
}
