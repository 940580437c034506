/*
 * Implements HomeRepository with an empty body, constructed from a date formatter and a settings
 * repository.
 */
package app.editorial.usecase

import app.calendar.PersianDateFormatter
import app.settings.SettingsRepository

class HomeRepositoryImpl(
    settings: PersianDateFormatter,
    private val remoteSource: SettingsRepository,
) : HomeRepository
