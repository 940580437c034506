/*
 * Chooses its product by kind. A kind of 0 builds ChannelAdapter from the unnamed ModuleSource;
 * any other value passes the resolved UserSettings to a_2 and returns whatever that gives back.
 * AppModule passes 0.
 */
package app.modules

import adapters.ChannelAdapter
import config.ModuleSource
import usersettings.UserSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> ChannelAdapter(
                client = scope.get(ModuleSource::class, null, null),
            )
            else -> io.sentry.android.replay.util.a_2(
                scope.get(UserSettings::class, null, null),
            )
        }
}
