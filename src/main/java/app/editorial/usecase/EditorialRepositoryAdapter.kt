/*
 * Declares an EditorialRepository implementation that holds a SettingsRepository as a private
 * property.
 */
package app.editorial.usecase

import app.calendar.PersianDateFormatter
import app.repository.SettingsRepository

class EditorialRepositoryAdapter(
    mapper: PersianDateFormatter,
    private val repository: SettingsRepository
) : EditorialRepository
