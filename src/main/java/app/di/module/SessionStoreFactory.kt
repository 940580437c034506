/*
 * Builds a ParentalControlManager from the scope's ParentalControlFlows and SettingsSource.
 */
package app.di.module

import datasource.SettingsSource
import parentalcontrol.ParentalControlFlows
import parentalcontrol.ParentalControlManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SessionStoreFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Requesting the ParentalControlFlows interface returns whatever implementation the
        // container binds to it, held here in apiService.
        val apiService = scope.get(ParentalControlFlows::class, null, null) as ParentalControlFlows
        val preferences = scope.get(SettingsSource::class, null, null) as SettingsSource
        return ParentalControlManager(apiService = apiService, settings = preferences)
    }
}
