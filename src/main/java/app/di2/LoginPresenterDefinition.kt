/*
 * The value of kind picks the action: 0 builds a new PlayerRepository from dependencies in scope
 * on every call, and any other value forwards a dialog and a binding to
 * LoginFragment.setupErrorDialog.
 */
package app.di2

import android.app.Dialog
import network.NetworkDataSource
import repository.PlayerRepository
import session.SessionStore
import settings.SettingsStore
import tv.jalvatec.databinding.GrayErrorGlassBinding
import tv.jalvatec.ui.auth.LoginFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginPresenterDefinition(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The arguments are positional: the session store, then the settings store, then
                // the network data source; a failed lookup propagates from scope.get.
                val repository = PlayerRepository(
                    scope.get<SessionStore>(SessionStore::class, null, null),
                    scope.get<SettingsStore>(SettingsStore::class, null, null),
                    scope.get<NetworkDataSource>(NetworkDataSource::class, null, null)
                )
                return repository
            }
            else -> {
                // Nullable casts let null arguments through; a non-null value of another type
                // throws.
                return LoginFragment.setupErrorDialog(p1 as Dialog?, p2 as GrayErrorGlassBinding?)
            }
        }
    }
}
