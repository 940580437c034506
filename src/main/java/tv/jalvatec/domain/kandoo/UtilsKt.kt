/*
 * Small converters that wrap plain strings into response model types, with the content-type and
 * dubbing constants they compare against.
 */
package tv.jalvatec.domain.kandoo

import tv.jalvatec.api.main.response.model.Country
import tv.jalvatec.api.main.response.model.Factors
import tv.jalvatec.api.main.response.model.Url
import tv.jalvatec.api.main.response.model.YearData

fun String.isSerial() = this == SERIAL_CONTENT_TYPE
fun String.toUrlList() = listOf(Url(this))
fun List<String>.toFactors() = Factors(map(::Country))
fun String.toYearDataList() = listOf(YearData(gregorian = this))


const val SERIAL_CONTENT_TYPE = "SERIAL"

const val DUBBED_TYPE = "DUBBED"
const val SPECIFIC_DUBBED = "SPECIFIC_DUBBED"

/**
 * Exact, case-sensitive match; any other value, including a differently cased one, yields null.
 */
fun String.toDubbedHumanReadable() =
    when (this) {
        DUBBED_TYPE -> "دوبله شده"
        SPECIFIC_DUBBED -> "دوبله اختصاصی"
        else -> null
    }
