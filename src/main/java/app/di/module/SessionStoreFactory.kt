package app.di.module

import datasource.SettingsSource
import parentalcontrol.ParentalControlFlows
import parentalcontrol.ParentalControlManager

internal class SessionStoreFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        val apiService = scope.a(ParentalControlFlows::class, null, null) as ParentalControlFlows
        val preferences = scope.a(SettingsSource::class, null, null) as SettingsSource
        // Named arguments: the ParentalControlFlows becomes apiService and the SettingsSource
        // becomes settings.
        return ParentalControlManager(apiService = apiService, settings = preferences)
    }
}
