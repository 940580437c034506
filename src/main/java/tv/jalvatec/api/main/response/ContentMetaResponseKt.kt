/*
 * Converts parsed content metas into the app's home and filter models. Each content becomes a
 * Filter or a HomeItem, and each meta becomes a HomePageRow. Fields are copied across while nulls
 * are kept, except where a default is filled in. Status enums are mapped to fixed codes.
 */
@file:JvmName("ContentMetaResponseKt")

package tv.jalvatec.api.main.response

import tv.jalvatec.api.main.response.model.Country
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.HomeItem
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.api.main.response.model.ProductStatus
import tv.jalvatec.api.main.response.model.ProductionYear
import tv.jalvatec.api.main.response.model.toList
import tv.jalvatec.domain.kandoo.isSerial
import tv.jalvatec.domain.kandoo.toDubbedHumanReadable
import tv.jalvatec.domain.kandoo.toFactors
import tv.jalvatec.domain.kandoo.toUrlList
import tv.jalvatec.domain.kandoo.toYearDataList

/**
 * Reads only the first meta's contents. An empty meta list, or a meta whose contents are null,
 * gives null rather than an empty list.
 */
internal fun ContentMetaBody.metaBodyToFilterList(): List<Filter>? =
    contentMetaList.firstOrNull().let { contentMeta ->
        return@let contentMeta?.contents.toFilterList()
    }


/**
 * Maps each content to a Filter, and a null input list gives null. A missing contentId becomes "",
 * while most other fields stay null when their source is absent. imdbRank is parsed with
 * toFloatOrNull, so "7.4" becomes 7.4f and a non-numeric rank becomes null. Both release dates go
 * through toString before being split into year data. isSeries is null when contentType is
 * missing.
 */
private fun List<KandooContent>?.toFilterList(): List<Filter>? = this?.map { element ->
    return@map Filter(
        age = element.ageLimit,
        contentId = element.contentId ?: "",
        description = element.story,
        countries = element.countries?.toCountryList(),
        dubbedType = element.dubbedType?.toDubbedHumanReadable() ?: null,
        duration = element.duration,
        imdb = element.imdbRank?.toFloatOrNull(),
        isSeries = element.contentType?.let { contentTypeString ->
            contentTypeString.isSerial()
        },
        nid = element.nid,
        poster = element.media?.verticalPoster?.toUrlList(),
        productionYear = ProductionYear(
            gregorian = element.gregorianRelease?.let { date ->
                date.toString().toYearDataList()
            },
            solar = element.jalaliRelease?.let { date ->
                date.toString().toYearDataList()
            }),
        productStatus = element.contentStatus?.toProductStatus()?.toList(),
        title = element.persianTitle,
        horizontalPosterUrlList = element.media?.horizontalBigPoster?.toUrlList(),
        logoUrlList = element.media?.logoType?.toUrlList(),
        productDescription = element.description,
        isLoadVitrineFailed = false
    )
}


/**
 * Builds the same fields as toFilterList, but contentId stays nullable here. Country titles, with
 * a null title becoming "", are passed to toFactors instead of being turned into a country list.
 */
private fun List<KandooContent>?.toHomeItemList(): List<HomeItem>? =
    this?.map { element ->
        return@map HomeItem(
            contentId = element.contentId,
            title = element.persianTitle,
            age = element.ageLimit,
            description = element.story,
            duration = element.duration,
            isSeries = element.contentType?.let { contentTypeString ->
                contentTypeString.isSerial()
            },
            nid = element.nid,
            poster = element.media?.verticalPoster?.toUrlList(),
            productionYear = ProductionYear(
                gregorian = element.gregorianRelease?.let { date ->
                    date.toString().toYearDataList()
                },
                solar = element.jalaliRelease?.let { date ->
                    date.toString().toYearDataList()
                }),
            productStatus = element.contentStatus?.toProductStatus()?.toList(),
            imdb = element.imdbRank?.toFloatOrNull(),
            dubbedType = element.dubbedType?.toDubbedHumanReadable() ?: null,
            factors = element.countries?.map { country -> country.title ?: "" }?.toFactors(),
            horizontalPosterUrlList = element.media?.horizontalBigPoster?.toUrlList(),
            logoUrlList = element.media?.logoType?.toUrlList(),
            productDescription = element.description,
            isLoadVitrineFailed = false
        )
    }


/**
 * Makes one Country per entry and uses the entry's title as the name.
 */
private fun List<ContentMeta>?.toCountryList(): List<Country>? =
    this?.map { country ->
        return@map Country(name = country.title)
    }


/**
 * Each meta becomes one row named after its title. Every row gets the fixed section type
 * "normal_custom" and storyStatus true, and a null list gives null.
 */
internal fun List<ContentMeta>?.toHomePageRowList(): List<HomePageRow>? = this?.map {
    return@map HomePageRow(
        items = it.contents.toHomeItemList(),
        name = it.title,
        sectionType = "normal_custom",
        storyStatus = true
    )
}


/**
 * The when has no else branch, so adding a constant to ContentStatus stops this from compiling
 * until a code is assigned to that constant.
 */
private fun ContentStatus.toProductStatus() = ProductStatus(
    status = when (this) {
        ContentStatus.FREE -> "166"
        ContentStatus.NOTEXISTS -> "164"
        ContentStatus.SOON -> "165"
    },
)
