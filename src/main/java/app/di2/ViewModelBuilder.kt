package app.di2

import callbacks2.EventCallbackHandler
import repository.PlayerRepository
import tracking.EventTracker

/**
 * Each call creates a new handler from the scope's EventTracker and PlayerRepository. Parameters
 * are ignored.
 */
class ViewModelBuilder : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        return EventCallbackHandler(
            scope.a<EventTracker>(EventTracker::class, null, null),
            scope.a<PlayerRepository>(PlayerRepository::class, null, null)
        )
    }
}
