/*
 * Builds the RepositoryBinding behind SearchUseCase around SearchRepository, which
 * ModuleInitializer supplies from CinemaServiceFactory.
 */
package app.di3

import app.binding.RepositoryBinding
import app.search.repository.SearchRepository
import org.koin.core.scope.Scope

fun Scope.ReminderFactory(): RepositoryBinding {
    return RepositoryBinding(
        repository = get<SearchRepository>(),
    )
}
