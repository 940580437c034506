/*
 * Builds the SessionBinding behind SessionUseCase around SearchRepository, the same binding
 * ReminderFactory resolves.
 */
package app.di3

import app.binding.SessionBinding
import app.search.repository.SearchRepository
import org.koin.core.scope.Scope

fun Scope.SubscriptionFactory(): SessionBinding {
    return SessionBinding(
        repository = get<SearchRepository>(),
    )
}
