/*
 * Resolves PlayerDataBase from the scope and returns its playerDao(), so each call depends on
 * PlayerDataBase being resolvable there.
 */
package app.di2

import co.cytadex.player.database.PlayerDataBase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlayerDaoProvider : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return scope
            .get<PlayerDataBase>(PlayerDataBase::class, null, null)
            .playerDao()
    }
}
