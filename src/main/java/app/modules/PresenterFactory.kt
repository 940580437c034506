/*
 * Chooses its product by kind. A kind of 0 builds SourceRepositoryImpl from the unnamed
 * AuthRepository and SourceDao; any other value builds DependencyHolder from PageRepository. With
 * kind 0, resolving AuthRepository runs ConnectivityFactory through AppModule's binding, so that
 * chain of lookups runs as well.
 */
package app.modules

import auth.AuthRepository
import home.di.DependencyHolder
import app.config.stub.PageRepository
import app.data.remote.SourceRepositoryImpl
import storage.SourceDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PresenterFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> SourceRepositoryImpl(
                api = scope.get(AuthRepository::class, null, null),
                dao = scope.get(SourceDao::class, null, null),
            )
            else -> DependencyHolder(
                api = scope.get(PageRepository::class, null, null),
            )
        }
}
