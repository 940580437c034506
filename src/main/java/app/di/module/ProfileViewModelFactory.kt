/*
 * Builds a PageFlowFactoryImpl for Koin, resolving its only dependency, the unqualified
 * SettingsRepository, from the calling scope.
 */
package app.di.module

import app.editorial.usecase.PageFlowFactoryImpl
import settings.SettingsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // A missing or differently typed binding fails at this construction.
        return PageFlowFactoryImpl(settingsRepository = scope.get(SettingsRepository::class, null, null) as SettingsRepository)
    }
}
