/*
 * Five market names as plain enum constants, with no fields or methods.
 */
package tv.jalvatec.utils.commons

enum class MarketName {
    CAFEBAZAAR,
    MYKET,
    GOOGLEPLAY,
    JALVATEC,
    QA_TV
}
