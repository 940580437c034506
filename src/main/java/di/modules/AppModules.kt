package di.modules

import org.koin.dsl.module

object AppModules {
    val module = module {
        // Factory definitions build a new instance per request; only RetentionTracker is single.
        factory(definition = SearchViewModelFactory())
        factory(definition = TokenRepositoryFactory())
        factory(definition = ProfileRepositoryFactory())
        factory(definition = SearchRepositoryFactory())
        single(definition = UserServiceFactory())
    }
}
