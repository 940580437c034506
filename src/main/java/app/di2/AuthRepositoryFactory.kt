package app.di2

import ads.wrapper.AdsRequestHolder
import service.AdsService

/**
 * Each call wraps the scope's AdsService in a new AdsRequestHolder. Parameters are ignored.
 */
class AuthRepositoryFactory : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        return AdsRequestHolder(
            scope.a<AdsService>(AdsService::class, null, null)
        )
    }
}
