package app.di2

import network.NetworkDataSource

class KmpNetworkService : (gt.a_2, ct.a_2) -> Any? {
    override fun invoke(scope: gt.a_2, p2: ct.a_2): Any? {
        // The lookup uses this named qualifier, so it must match the name the client was declared
        // with.
        val qualifier = dt.c_2("KMP_NETWORK_QUALIFIER")
        // The qualified client is resolved, but the data source is created without it
        val client = scope.a<il.f_2>(il.f_2::class, qualifier, null)
        return NetworkDataSource()
    }
}
