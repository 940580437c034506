package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.EditorialRepositoryAdapter
import settings.SettingsRepository

internal class SearchResultsFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        val settingsRepository = scope.a(SettingsRepository::class, null, null) as SettingsRepository
        val remoteSource = scope.a(PersianDateFormatter::class, null, null) as PersianDateFormatter
        // Arguments are positional: the PersianDateFormatter goes first and the SettingsRepository
        // second, so swapping them changes the wiring.
        return EditorialRepositoryAdapter(remoteSource, settingsRepository)
    }
}
