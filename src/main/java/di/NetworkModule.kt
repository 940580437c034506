/*
 * Declares three singletons: the HttpClient from CoreDefinitions under the KMP_NETWORK_QUALIFIER
 * name, APIs built with the Default dispatcher, and a Json configured by JsonConfig.
 */
package di

import app.network.APIs
import dispatcher.DispatcherType as AppDispatcher
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

private val NETWORK_QUALIFIER = named("KMP_NETWORK_QUALIFIER")

val NetworkModule: ModuleDeclaration = {
    single(NETWORK_QUALIFIER, definition = CoreDefinitions)
    single { APIs(get(), get(named(AppDispatcher.Default))) }
    single { Json(builderAction = JsonConfig()) }
}
