/*
 * Each call builds a new AdsRequestHolder around the AdsService resolved from the scope, with no
 * qualifier and no parameters; the supplied parameters are ignored.
 */
package app.di2

import ads.wrapper.AdsRequestHolder
import service.AdsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AdsRequestHolder(
            scope.get<AdsService>(AdsService::class, null, null)
        )
    }
}
