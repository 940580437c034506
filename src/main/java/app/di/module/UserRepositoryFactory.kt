/*
 * Builds a HomeRepositoryImpl from the scope's PersianDateFormatter and SettingsRepository, passed
 * by name as remoteSource and settings.
 */
package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.HomeRepositoryImpl
import settings.SettingsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The PersianDateFormatter is the value handed over as remoteSource.
        val remoteSource = scope.get(PersianDateFormatter::class, null, null) as PersianDateFormatter
        val settings = scope.get(SettingsRepository::class, null, null) as SettingsRepository
        return HomeRepositoryImpl(remoteSource = remoteSource, settings = settings)
    }
}
