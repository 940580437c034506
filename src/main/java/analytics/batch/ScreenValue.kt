/*
 * Holds seven mutable screen-related strings; as a data class, its equality, hashing and copy
 * cover every field.
 */
package analytics.batch

data class ScreenValue(

    var screenClass: String,
    var screenClassName: String,
    var screenClassReferer: String,
    var screenClassNameReferer: String,
    var userPath: String,
    var screenClassNameConcat: String,
    var screenClassNameReferrer: String
)
