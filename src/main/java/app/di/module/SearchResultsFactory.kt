/*
 * Builds an EditorialRepositoryAdapter from the scope's SettingsRepository and
 * PersianDateFormatter.
 */
package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.EditorialRepositoryAdapter
import settings.SettingsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchResultsFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val settingsRepository = scope.get(SettingsRepository::class, null, null) as SettingsRepository
        val remoteSource = scope.get(PersianDateFormatter::class, null, null) as PersianDateFormatter
        // Arguments are positional: the PersianDateFormatter goes first and the SettingsRepository
        // second, the reverse of the lookup order above.
        return EditorialRepositoryAdapter(remoteSource, settingsRepository)
    }
}
