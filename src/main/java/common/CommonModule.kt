package common

import app.calendar.PersianDateFormatter
import org.koin.dsl.module

/**
 * Shared helpers the other definitions get: the Persian date formatter of the broker requests.
 */
val commonModule = module {
    factory { PersianDateFormatter() }
}
