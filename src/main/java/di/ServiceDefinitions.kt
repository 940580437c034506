/*
 * Registers a factory that builds a new ListCollection from two injected dependencies.
 */
package di

import collections.ListCollection
import org.koin.dsl.module

val ServiceDefinitions = module {
    factory { ListCollection(get(), get()) }
}
