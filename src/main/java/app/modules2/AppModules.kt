/*
 * Sets up the app's Koin dependency graph: coroutine dispatchers keyed by DispatcherKind, a
 * coroutine scope factory, and the three feature modules.
 */
package app.modules2

import dispatcher.DispatcherType as DispatcherKind
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.qualifier.named
import org.koin.dsl.module
import kotlin.coroutines.CoroutineContext

object AppModules {
    val module = module {
        single<CoroutineDispatcher>(named(DispatcherKind.IO)) { Dispatchers.IO }

        single<CoroutineDispatcher>(named(DispatcherKind.Default)) { Dispatchers.Default }

        single<MainCoroutineDispatcher>(named(DispatcherKind.Main)) { Dispatchers.Main }

        // Each lookup builds a new scope on the shared Main dispatcher single.
        factory<CoroutineScope> {
            CoroutineScope(get<MainCoroutineDispatcher>(named(DispatcherKind.Main)))
        }
    }.apply {
        includes(CoreModule.module)
        includes(SecondModule.module)
        includes(ThirdModule.module)
    }
}
