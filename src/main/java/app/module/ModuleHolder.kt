/*
 * Builds the appModule Koin module. It first indexes a SearchRemoteSource factory backed by
 * NetworkQualifierFactory, then lets KoinModuleRegistrar add its definitions to the same module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.module

import search.data.remote.SearchRemoteSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi

/**
 * Both steps run inside also, so they finish before appModule is first returned, and the
 * SearchRemoteSource entry is indexed before the registrar runs.
 */
val appModule: Module =
     Module().also { module ->
                 module.indexPrimaryType(FactoryInstanceFactory(
                     BeanDefinition(
                         ScopeRegistry.rootScopeQualifier,
                         SearchRemoteSource::class,
                         null,
                         NetworkQualifierFactory,
                         Kind.Factory
                     )
                 ))
                 // The remaining definitions are declared on this same module.
                 KoinModuleRegistrar(module)
             }
