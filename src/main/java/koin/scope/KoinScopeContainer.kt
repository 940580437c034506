package koin.scope

import java.util.concurrent.ConcurrentHashMap

/**
 * Both maps are concurrent, so scopes can be registered from any thread.
 */
class KoinScopeContainer(val koin: ts.a_2) {

    val scopesById = ConcurrentHashMap<String, Any>()

    val scopeLinks = ConcurrentHashMap<String, String>()
}
