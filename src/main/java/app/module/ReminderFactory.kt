package app.module

import app.search.data.SearchDataRepository
import app.search.usecase.SearchRepositoryImpl

/**
 * Every call builds a new SearchRepositoryImpl around the fetched SearchDataRepository.
 */
val ReminderFactory: gt.a_2.(ct.a_2) -> SearchRepositoryImpl = {
            val feature: SearchDataRepository = a(SearchDataRepository::class, null, null)
            SearchRepositoryImpl(feature)
        }
