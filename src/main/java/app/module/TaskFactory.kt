package app.module

import app.search.data.SearchDataRepository
import app.search.feature.SearchSourceImpl

/**
 * Every call builds a new SearchSourceImpl around the fetched SearchDataRepository.
 */
val TaskFactory: gt.a_2.(ct.a_2) -> SearchSourceImpl = {
            val mapper: SearchDataRepository = a(SearchDataRepository::class, null, null)
            SearchSourceImpl(mapper)
        }
