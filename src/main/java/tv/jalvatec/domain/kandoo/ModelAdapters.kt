package tv.jalvatec.domain.kandoo

import tv.jalvatec.api.main.response.model.Dubbed
import tv.jalvatec.api.main.response.model.EkranData
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.api.main.response.model.Factors
import tv.jalvatec.api.main.response.model.HomeBody
import tv.jalvatec.api.main.response.model.HomeItem
import tv.jalvatec.api.main.response.model.HomePageRow
import tv.jalvatec.api.main.response.model.Product
import tv.jalvatec.api.main.response.model.ProductStatus
import tv.jalvatec.api.main.response.model.ProductionYear
import tv.jalvatec.api.main.response.model.SerialData
import tv.jalvatec.api.main.response.model.Titration
import tv.jalvatec.api.main.response.model.Url
import tv.jalvatec.api.main.response.model.YearData

// The use cases of this package name the response models' fields as another version of the models
// did. These functions take those names and build the models this app has, field for field. The
// models' own constructors take precedence wherever their parameters fit.

/**
 * A content's details as a Product. productTitle, isBookmarked, isExclusive, episodeId and
 * serialTitle have no field in Product and are not kept; body, hasEkran, isForeign, formatID and
 * parentSerialID stay null.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Product(
    ageLimit: Int?,
    contentId: String,
    title: String?,
    dubbed: List<Dubbed>?,
    duration: Int?,
    ekranData: EkranData?,
    hasSubtitle: Boolean?,
    imdbRank: Float?,
    isSerial: Boolean?,
    nid: Int?,
    productImage: List<Url>?,
    productionYear: ProductionYear?,
    status: List<ProductStatus>?,
    productTitle: String?,
    mainBigPoster: List<Url>?,
    isBookmarked: Boolean,
    description: String?,
    serialData: SerialData?,
    titration: Titration?,
    isExclusive: Boolean?,
    mSpecialImagePart: List<Url>?,
    genres: List<String?>?,
    countries: List<String?>?,
    gener: List<String?>?,
    country: List<String?>?,
    contentType: String?,
    episodeId: String?,
    serialTitle: String?
): Product = Product(
    ageClassification = ageLimit,
    contentID = contentId,
    body = null,
    dubbed = dubbed,
    duration = duration,
    ekranData = ekranData,
    hasSubtitle = hasSubtitle,
    imdbRank = imdbRank,
    isSerial = isSerial,
    nid = nid,
    verticalPoster = productImage,
    productionYear = productionYear,
    productStatus = status,
    title = title,
    mainAndProductBigPoster = mainBigPoster,
    hasEkran = null,
    description = description,
    serialData = serialData,
    titration = titration,
    isForeign = null,
    specialImagePart = mSpecialImagePart,
    genres = genres?.filterNotNull(),
    countries = countries?.filterNotNull(),
    genresIDList = gener?.filterNotNull(),
    countryIDList = country?.filterNotNull(),
    contentType = contentType,
    formatID = null,
    parentSerialID = null
)

/**
 * The ticket price and its validity time, the content's own token and the ticket's token.
 */
internal fun EkranData(
    ticketAmount: String?,
    ticketTime: String?,
    contentToken: String?,
    ticketContentToken: String?
): EkranData = EkranData(
    ticketPrice = ticketAmount,
    ticketValidity = ticketTime,
    token = contentToken,
    gisheToken = ticketContentToken
)

/**
 * A status by its area id ("164".."167"), which the app reads from tid.
 */
internal fun ProductStatus(statusArea: String): ProductStatus = ProductStatus(tid = statusArea)

/**
 * A status by its area id and the status' name.
 */
internal fun ProductStatus(id: String, name: String): ProductStatus = ProductStatus(name = name, tid = id)

internal fun SerialData(
    finalEpisode: Boolean?,
    specialTitle: String?,
    seasons: List<Int>?,
    episode: Int?,
    season: Int?,
    nextProduct: String?
): SerialData = SerialData(
    isLastPartOfSerial = finalEpisode,
    serialSpecialTitle = specialTitle,
    seasonExist = seasons,
    serialPart = episode,
    serialSeason = season,
    nextContentId = nextProduct
)

internal fun Titration(
    firstTitrajeEnd: Int?,
    firstTitrajeStart: Int?,
    lastTitrajeStart: Int?
): Titration = Titration(
    firstEnd = firstTitrajeEnd,
    firstStart = firstTitrajeStart,
    lastStart = lastTitrajeStart
)

/**
 * One episode of a season: its still is the special image part, its poster the main poster.
 */
internal fun Episodes(
    productId: String,
    duration: Int?,
    nId: Int?,
    productImage: List<Url>?,
    mainPoster: List<Url>?,
    episode: Int?,
    season: Int?,
    specialTitle: String?,
    title: String?
): Episodes = Episodes(
    contentID = productId,
    duration = duration,
    nid = nId,
    specialImagePart = productImage,
    poster = mainPoster,
    serialPart = episode,
    serialSeason = season,
    serialSpecialTitle = specialTitle,
    title = title
)

/**
 * A year, held in name as the app reads it.
 */
internal fun YearData(gregorian: String): YearData = YearData(name = gregorian)

internal fun ProductionYear(gregorian: List<YearData>?, jalali: List<YearData>?): ProductionYear =
    ProductionYear(gregorian = gregorian, solar = jalali)

internal fun HomeBody(rows: List<HomePageRow>?): HomeBody = HomeBody(pageRows = rows)

/**
 * An editorial content as a home row item: persianTitle is its title, images its poster,
 * mainImage its big poster and logo its logo, and description its body (the summary the home's
 * description header shows, as HomeItem's own constructor takes it). HomeItem has no field for
 * hasMultiAudiovisual, so it is not kept.
 */
@Suppress("UNUSED_PARAMETER")
internal fun HomeItem(
    contentId: String?,
    persianTitle: String?,
    imdb: Float?,
    factors: Factors?,
    dubbed: String?,
    isSerial: Boolean?,
    duration: Int?,
    ageLimit: Int?,
    productStatus: List<ProductStatus>?,
    productionYear: ProductionYear?,
    images: List<Url>?,
    hasMultiAudiovisual: Boolean,
    nid: Int?,
    mainImage: List<Url>?,
    logo: List<Url>?,
    description: String?,
    viewCount: Int?
): HomeItem = HomeItem(
    contentID = contentId,
    title = persianTitle,
    ageClassification = ageLimit,
    body = description,
    duration = duration,
    isSerial = isSerial,
    nid = nid,
    poster = images,
    productStatus = productStatus,
    productionYear = productionYear,
    imdbRank = imdb,
    dubbed = dubbed,
    factors = factors,
    mainAndProductBigPoster = mainImage,
    logoType = logo,
    viewCount = viewCount
)

/**
 * A home row: its items, its title and its type, which the caller gives as space_name.
 */
internal fun HomePageRow(items: List<HomeItem>?, title: String?, space_name: String): HomePageRow =
    HomePageRow(children = items, mainTitle = title, type = space_name)
