package app.di.module

import app.editorial.usecase.PageFlowFactoryImpl
import settings.SettingsRepository

internal class ProfileViewModelFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        // Only a SettingsRepository is needed; any other type fails at the cast.
        return PageFlowFactoryImpl(settingsRepository = scope.a(SettingsRepository::class, null, null) as SettingsRepository)
    }
}
