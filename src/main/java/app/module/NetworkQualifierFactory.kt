package app.module

import search.data.remote.SearchRemoteSource2

/**
 * The il.f_2 lookup passes a non-null second argument built from a fixed string.
 */
val NetworkQualifierFactory: gt.a_2.(ct.a_2) -> SearchRemoteSource2 = {
                val client: il.f_2 = a(il.f_2::class, dt.c_2("KMP_NETWORK_QUALIFIER"), null)
                SearchRemoteSource2(client)
            }
