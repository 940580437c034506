/*
 * The value of kind picks the action: 0 acts as a Koin definition that builds a KoinHolder from
 * the application and the PlayerRepository in scope; any other value forwards an index and a view
 * to LoginFragment.handleIndexedView.
 */
package app.di2

import android.view.View
import org.koin.android.ext.koin.androidApplication
import app.koin.KoinHolder
import repository.PlayerRepository
import tv.jalvatec.ui.auth.LoginFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DualFactory(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                return KoinHolder(scope.androidApplication(),
                    scope.get<PlayerRepository>(PlayerRepository::class, null, null)
                )
            }
            else -> {
                // Both casts accept null, so null arguments reach the handler unchanged; a
                // non-null value of another type throws.
                val index = p1 as Int?
                val view = p2 as View?
                return LoginFragment.handleIndexedView(index, view)
            }
        }
    }
}
