/*
 * Holds a Koin instance with two concurrent maps keyed by string.
 */
package koin.scope

import java.util.concurrent.ConcurrentHashMap

class KoinScopeContainer(val koin: org.koin.core.Koin) {

    val scopesById = ConcurrentHashMap<String, Any>()

    val scopeLinks = ConcurrentHashMap<String, String>()
}
