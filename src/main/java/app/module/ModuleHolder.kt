package app.module

import search.data.remote.SearchRemoteSource

/**
 * appModule itself holds one SearchRemoteSource entry, built by NetworkQualifierFactory with the
 * shared kind and qualifier.
 */
val appModule: at.a_2 =
     at.a_2(0).also { module ->
                 h6.o_2.b(
                     ws.a_2(
                         et.b_2.c,
                         SearchRemoteSource::class,
                         null,
                         NetworkQualifierFactory,
                         ws.b_2.Factory
                     ),
                     module
                 )
                 // The remaining definitions are declared on a separate module that is not kept.
                 KoinModuleRegistrar(at.a_2(0))
             }
