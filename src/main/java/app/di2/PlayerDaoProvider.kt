package app.di2

import co.cytadex.player.database.PlayerDataBase

/**
 * Returns the DAO of the PlayerDataBase held by the scope. Parameters are ignored.
 */
class PlayerDaoProvider : (gt.a_2, ct.a_2) -> Any? {
    override fun invoke(scope: gt.a_2, parameters: ct.a_2): Any? {
        return scope
            .a<PlayerDataBase>(PlayerDataBase::class, null, null)
            .playerDao()
    }
}
