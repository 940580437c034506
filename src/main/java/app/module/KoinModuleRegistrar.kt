/*
 * Registers the search, filter, mapper, catalog and view-model types on a Koin module by building
 * each BeanDefinition by hand and indexing it directly. The lambda has Module as its receiver, so
 * a caller must invoke it with the target module, as appModule does. Every entry uses the root
 * scope qualifier, no qualifier and the Factory kind, so each request runs the definition lambda
 * again and returns a new instance. The definition lambdas resolve their own dependencies through
 * Scope.get, which ties them to the types indexed here. The file-level suppressions and opt-in
 * allow calls into Koin's internal registration API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.module

import app.catalog.CatalogProvider
import app.catalog.di.CatalogDefinitions
import app.catalog.di.DetailsDefinitions
import app.details.DetailsProvider
import di.CoreDefinitions
import di.DataDefinitions
import di.ServiceDefinitions
import filter.FilterViewModel
import app.filter.usecase.CategoryUseCase
import app.filter.usecase.NoteUseCase
import app.filter.usecase.ScopeUseCase
import app.filter.usecase.TagUseCase
import app.mapper.CounterMapper
import app.mapper.FeedMapper
import app.mapper.ModelListMapper
import app.mapper.ModelMapper
import app.mapper.TimerMapper
import app.remote.di.RemoteDefinitions
import app.search.data.SearchDataRepository
import app.search.di.SearchDefinitions
import app.search.feature.KidsSearch
import app.search.feature.SearchCache
import app.search.feature.SearchSource
import app.search.local.SearchLocalStore
import search.data.remote.SearchRemoteSource
import app.search.usecase.SearchQueryUseCase
import app.search.usecase.SearchResultUseCase
import app.search.usecase.SearchUseCase
import brisanex.BrisaNexViewModel
import app.wiring.ServiceContract
import kotlin.reflect.KClass
import org.koin.ext.getFullName
import pagination.PageSizeSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi

/**
 * Each line wraps a definition in a FactoryInstanceFactory and indexes it under its primary type,
 * qualifier and scope qualifier. Dependencies are looked up only when an instance is requested, so
 * an entry may rely on a type indexed further down the list. Many entries feed one another.
 * SharedViewModelFactory pulls the NoteUseCase, TagUseCase, CategoryUseCase and ScopeUseCase
 * entries. The factories behind SearchSource, SearchCache, KidsSearch, SearchUseCase,
 * ServiceContract and NoteUseCase each fetch SearchDataRepository. Because that repository is
 * itself a factory, building one FilterViewModel creates a fresh SearchDataRepository just for its
 * NoteUseCase.
 */
val KoinModuleRegistrar: Module.() -> Unit = {
    val kind = Kind.Factory
    val rootQualifier = ScopeRegistry.rootScopeQualifier
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchRemoteSource::class, null, RemoteDefinitions(1), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchLocalStore::class, null, ChatViewModelFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchDataRepository::class, null, CoreDefinitions(1), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchQueryUseCase::class, null, DataDefinitions(1), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PageSizeSource::class, null, ServiceDefinitions(2), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchSource::class, null, TaskFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchCache::class, null, TaskViewModelFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, KidsSearch::class, null, SettingsFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ModelMapper::class, null, ModelFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ModelListMapper::class, null, ModelFactory2, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FeedMapper::class, null, FeedFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CounterMapper::class, null, CounterFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TimerMapper::class, null, TimerFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchUseCase::class, null, ReminderFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CategoryUseCase::class, null, CategoryFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TagUseCase::class, null, TagFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, NoteUseCase::class, null, NoteFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ScopeUseCase::class, null, ScopeFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ServiceContract::class, null, ProfileViewModelFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchResultUseCase::class, null, SearchDefinitions(1), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, FilterViewModel::class, null, SharedViewModelFactory, kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CatalogProvider::class, null, CatalogDefinitions(1), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DetailsProvider::class, null, DetailsDefinitions(1), kind)))
    indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BrisaNexViewModel::class, null, ListViewModelFactory, kind)))
}

/**
 * Hands any KClass straight to getFullName; the result is nullable.
 */
val ClassNameResolver: (KClass<*>) -> Any? = { it.getFullName() }
