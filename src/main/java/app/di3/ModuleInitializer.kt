package app.di3

import app.content.remote.ContentApi
import app.content.remote.ProfileApi
import app.content.remote.ServiceApi
import app.di2.AdsLoaderDefinition
import app.di2.ComponentDefinition
import app.di2.DatabaseDefinition
import app.di2.MediaCacheDefinition
import app.di2.NullParamsDefinition
import app.di2.ParamsDefinition
import app.di2.PlaybackServiceDefinition
import app.di2.RepositoryDefinition
import app.navigation.NavigationController
import app.search.repository.ProfileRepository
import app.search.repository.SearchRepository
import app.search.repository.ServiceRepository
import app.usecase.ComponentUseCase
import app.usecase.DatabaseUseCase
import app.usecase.ListUseCase
import app.usecase.MediaCacheUseCase
import app.usecase.NullParamsUseCase
import app.usecase.ParamsUseCase
import app.usecase.PlaybackServiceUseCase
import app.usecase.RepositoryUseCase
import app.usecase.SearchUseCase
import app.usecase.SessionUseCase
import app.usecase.ViewModelUseCase
import app.wiring2.AppComponents
import app.wiring2.SearchFilterLoader
import app.wiring2.ServiceBinding
import app.wiring2.ServiceModule
import org.koin.dsl.ModuleDeclaration
import pagination.PageSizeSource

/** Factory declarations for the data sources, repositories, use cases and view models. */
val ModuleInitializer: ModuleDeclaration = {
    factory<PageSizeSource> { MetadataFactory() }
    factory<ProfileApi> { NetworkServiceFactory() }
    factory<ServiceApi> { QualifiedFactoryProvider() }
    factory<ContentApi> { NetworkClientFactory() }
    factory<SearchRepository> { CinemaServiceFactory() }
    factory<ProfileRepository> { ProfileServiceFactory() }
    factory<ServiceRepository> { ContentServiceFactory() }
    factory<SearchUseCase> { ReminderFactory() }
    factory<ViewModelUseCase> { PlayerControllerFactory() }
    factory<SessionUseCase> { SubscriptionFactory() }
    factory<PlaybackServiceUseCase> { PlaybackServiceDefinition() }
    factory<DatabaseUseCase> { DatabaseDefinition() }
    factory<RepositoryUseCase> { RepositoryDefinition() }
    factory<MediaCacheUseCase> { MediaCacheDefinition() }
    factory<ComponentUseCase> { ComponentDefinition() }
    factory<ParamsUseCase> { ParamsDefinition() }
    factory<NullParamsUseCase> { NullParamsDefinition() }
    factory<AppComponents> { AdsLoaderDefinition() }
    factory<ServiceModule> { SharedViewModelFactory() }
    factory<SearchFilterLoader> { SharedViewModelFactory2() }
    factory<ServiceBinding> { CombinedViewModelFactory() }
    factory<NavigationController> { FactoryProvider() }
    factory<ListUseCase> { FactoryProvider2() }
}
