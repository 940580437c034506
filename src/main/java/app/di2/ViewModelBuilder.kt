/*
 * Each call builds a new EventCallbackHandler from the EventTracker and the PlayerRepository in
 * scope; the parameters are ignored, and a failed lookup propagates from scope.get.
 */
package app.di2

import callbacks2.EventCallbackHandler
import repository.PlayerRepository
import tracking.EventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelBuilder : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return EventCallbackHandler(
            scope.get<EventTracker>(EventTracker::class, null, null),
            scope.get<PlayerRepository>(PlayerRepository::class, null, null)
        )
    }
}
