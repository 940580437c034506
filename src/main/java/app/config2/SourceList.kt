/*
 * Exposes a one-element list holding a ParentalControlAgeRestriction created when the object is
 * first used.
 */
package app.config2

import app.config.parental.ParentalControlAgeRestriction

object SourceList {

    val providers = listOf(
        ParentalControlAgeRestriction()
    )

}
