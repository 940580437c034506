package app.modules

import adapters.ChannelAdapter
import config.ModuleSource
import usersettings.UserSettings

/**
 * kind 0 serves TimeoutConfig as ChannelAdapter; other kinds pass the resolved UserSettings
 * positionally instead.
 */
class SessionFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> ChannelAdapter(
                client = scope.a(ModuleSource::class, null, null),
            )
            else -> io.sentry.android.replay.util.a_2(
                scope.a(UserSettings::class, null, null),
            )
        }
}
