/*
 * Builds the ViewModelBinding behind ViewModelUseCase from four dependencies resolved in the
 * calling scope; the AvailabilityCheck instance goes to the tokenManager parameter.
 */
package app.di3

import app.remote.api.AvailabilityCheck
import app.binding.ViewModelBinding
import app.config.HeaderConfig
import app.config.TimeoutConfig
import app.content.ContentRepository
import org.koin.core.scope.Scope

fun Scope.PlayerControllerFactory(): ViewModelBinding {
    return ViewModelBinding(
        contentRepository = get<ContentRepository>(),
        tokenManager = get<AvailabilityCheck>(),
        timeoutConfig = get<TimeoutConfig>(),
        headerConfig = get<HeaderConfig>(),
    )
}
