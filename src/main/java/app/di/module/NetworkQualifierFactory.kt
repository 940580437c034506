package app.di.module

import editorial.EditorialRemoteSource2

internal class NetworkQualifierFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        // Only this factory passes a string qualifier, so its text must stay exactly as written.
        val httpClient = scope.a(il.f_2::class, dt.c_2("KMP_NETWORK_QUALIFIER"), null) as il.f_2
        return EditorialRemoteSource2(httpClient)
    }
}
