package app.module

import app.search.data.SearchDataRepository
import search.kids.domain.KidsSearchSource

/**
 * Every call builds a new KidsSearchSource around the fetched SearchDataRepository.
 */
val SettingsFactory: gt.a_2.(ct.a_2) -> KidsSearchSource = {
            val repository: SearchDataRepository = a(SearchDataRepository::class, null, null)
            KidsSearchSource(repository)
        }
