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
import pagination.PageSizeSource

/**
 * Each entry pairs a class with the lambda that builds it; the third argument is always null.
 */
val KoinModuleRegistrar: at.a_2.() -> Unit = {
    val kind = ws.b_2.Factory
    val rootQualifier = et.b_2.c
    a(ys.a_2(ws.a_2(rootQualifier, SearchRemoteSource::class, null, RemoteDefinitions(1), kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchLocalStore::class, null, ChatViewModelFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchDataRepository::class, null, CoreDefinitions(1), kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchQueryUseCase::class, null, DataDefinitions(1), kind)))
    a(ys.a_2(ws.a_2(rootQualifier, PageSizeSource::class, null, ServiceDefinitions(2), kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchSource::class, null, TaskFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchCache::class, null, TaskViewModelFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, KidsSearch::class, null, SettingsFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, ModelMapper::class, null, ModelFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, ModelListMapper::class, null, ModelFactory2, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, FeedMapper::class, null, FeedFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, CounterMapper::class, null, CounterFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, TimerMapper::class, null, TimerFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchUseCase::class, null, ReminderFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, CategoryUseCase::class, null, CategoryFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, TagUseCase::class, null, TagFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, NoteUseCase::class, null, NoteFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, ScopeUseCase::class, null, ScopeFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, ServiceContract::class, null, ProfileViewModelFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, SearchResultUseCase::class, null, SearchDefinitions(1), kind)))
    a(ys.a_2(ws.a_2(rootQualifier, FilterViewModel::class, null, SharedViewModelFactory, kind)))
    a(ys.a_2(ws.a_2(rootQualifier, CatalogProvider::class, null, CatalogDefinitions(1), kind)))
    a(ys.a_2(ws.a_2(rootQualifier, DetailsProvider::class, null, DetailsDefinitions(1), kind)))
    h6.o_2.b(ws.a_2(rootQualifier, BrisaNexViewModel::class, null, ListViewModelFactory, kind), this)
}

/**
 * Hands any KClass straight to ht.a_2.a; the result is nullable.
 */
val ClassNameResolver: (KClass<*>) -> Any? = { ht.a_2.a(it) }
