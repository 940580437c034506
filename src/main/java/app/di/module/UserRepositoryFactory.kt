package app.di.module

import app.calendar.PersianDateFormatter
import app.editorial.usecase.HomeRepositoryImpl
import settings.SettingsRepository

internal class UserRepositoryFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        val remoteSource = scope.a(PersianDateFormatter::class, null, null) as PersianDateFormatter
        val settings = scope.a(SettingsRepository::class, null, null) as SettingsRepository
        // The PersianDateFormatter is passed as remoteSource and the SettingsRepository as
        // settings, fixed by named arguments.
        return HomeRepositoryImpl(remoteSource = remoteSource, settings = settings)
    }
}
