/*
 * Creates the root Koin scope under the fixed "_root_" qualifier and records that qualifier in a
 * concurrent set.
 */
package koin.scope

import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(koin: Koin) {

    /**
     * The set is backed by ConcurrentHashMap, so concurrent adds are allowed and a duplicate
     * qualifier is ignored.
     */
    val scopeQualifiers: MutableSet<Qualifier> = Collections.newSetFromMap(ConcurrentHashMap<Qualifier, Boolean>())

    val rootScope: Scope

    init {
        val scopeDefinitions = ConcurrentHashMap<String, Scope>()

        // The third argument marks this scope as the root.
        rootScope = Scope(ROOT_QUALIFIER, "_root_", true, koin)

        scopeQualifiers.add(ROOT_QUALIFIER)

        scopeDefinitions["_root_"] = rootScope
    }

    companion object {
        /**
         * JvmField exposes the qualifier to Java as a plain static field.
         */
        @JvmField
        val ROOT_QUALIFIER: StringQualifier = StringQualifier("_root_")
    }
}
