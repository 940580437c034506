/*
 * Builds KidsSearchSource objects around a SearchDataRepository resolved from the Koin scope.
 */
package app.module

import app.search.data.SearchDataRepository
import search.kids.domain.KidsSearchSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered for KidsSearch, so each KidsSearch lookup creates a new KidsSearchSource here.
 */
val SettingsFactory: Scope.(ParametersHolder) -> KidsSearchSource = {
            val repository: SearchDataRepository = get(SearchDataRepository::class, null, null)
            KidsSearchSource(repository)
        }
