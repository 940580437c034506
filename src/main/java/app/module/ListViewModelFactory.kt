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
                get(List::class, null, null),
                get(ServiceContract::class, null, null),
                get(FeedMapper::class, null, null),
                get(ModelListMapper::class, null, null),
                get(ModelMapper::class, null, null),
                get(CounterMapper::class, null, null),
                get(TimerMapper::class, null, null),
                get(EventTracker::class, null, null),
                get(PreferenceStore::class, null, null)
            )
        }
