package app.modules

import account.AccountClient
import auth.AuthRepositoryImpl
import app.config.stub.EmptyConfigSource

/**
 * kind 0 serves AuthRepository in AppModule; other kinds build EmptyConfigSource. Both branches
 * resolve the network-qualified client first.
 */
class ConnectivityFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> {
                // the client is resolved but not passed on
                scope.a<il.f_2>(il.f_2::class, dt.c_2("KMP_NETWORK_QUALIFIER"), null)
                AuthRepositoryImpl()
            }
            else -> {
                // the resolved instances are not passed on
                scope.a<il.f_2>(il.f_2::class, dt.c_2("KMP_NETWORK_QUALIFIER"), null)
                scope.a<AccountClient>(AccountClient::class, null, null)
                EmptyConfigSource()
            }
        }
}
