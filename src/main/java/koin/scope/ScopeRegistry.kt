package koin.scope

import dt.c_2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(koin: ts.a_2) {

    /**
     * Backed by a concurrent map, so qualifiers can be added from several threads.
     */
    val scopeQualifiers: MutableSet<dt.a_2> = Collections.newSetFromMap(ConcurrentHashMap<dt.a_2, Boolean>())

    val rootScope: gt.a_2

    init {
        val scopeDefinitions = ConcurrentHashMap<String, gt.a_2>()

        rootScope = gt.a_2(ROOT_QUALIFIER, koin)

        // The root qualifier is added at construction, so the set is never empty.
        scopeQualifiers.add(ROOT_QUALIFIER)

        scopeDefinitions["_root_"] = rootScope
    }

    companion object {
        @JvmField
        val ROOT_QUALIFIER: c_2 = c_2("_root_")
    }
}
