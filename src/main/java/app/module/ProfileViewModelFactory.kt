package app.module

import app.search.data.SearchDataRepository
import app.wiring.ServiceHolder

/**
 * Every call builds a new ServiceHolder around the fetched SearchDataRepository.
 */
val ProfileViewModelFactory: gt.a_2.(ct.a_2) -> ServiceHolder = {
            val repository: SearchDataRepository = a(SearchDataRepository::class, null, null)
            ServiceHolder(repository)
        }
