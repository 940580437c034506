package app.modules

import auth.AuthRepository
import home.di.DependencyHolder
import app.config.stub.PageRepository
import app.data.remote.SourceRepositoryImpl
import storage.SourceDao

/**
 * kind 0 is the ModuleSource binding most factories resolve; it needs AuthRepository and SourceDao
 * from the scope.
 */
class PresenterFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> SourceRepositoryImpl(
                api = scope.a(AuthRepository::class, null, null),
                dao = scope.a(SourceDao::class, null, null),
            )
            else -> DependencyHolder(
                api = scope.a(PageRepository::class, null, null),
            )
        }
}
