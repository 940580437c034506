package app.module

import app.mapper.CounterMapper
import app.mapper.FeedMapper
import app.mapper.ModelListMapper
import app.mapper.ModelMapper
import app.mapper.TimerMapper
import app.preferences.PreferenceStore
import app.tracking.EventTracker
import brisanex.BrisaNexViewModel
import app.wiring.ServiceContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All nine arguments are positional, so their order must follow BrisaNexViewModel's parameter
 * order.
 */
val ListViewModelFactory: Scope.(ParametersHolder) -> BrisaNexViewModel = {
            BrisaNexViewModel(
                a(List::class, null, null),
                a(ServiceContract::class, null, null),
                a(FeedMapper::class, null, null),
                a(ModelListMapper::class, null, null),
                a(ModelMapper::class, null, null),
                a(CounterMapper::class, null, null),
                a(TimerMapper::class, null, null),
                a(EventTracker::class, null, null),
                a(PreferenceStore::class, null, null)
            )
        }
