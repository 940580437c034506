/*
 * Supplies NoteUseCaseImpl instances, each built around a resolved SearchDataRepository.
 */
package app.module

import app.filter.usecase.NoteUseCaseImpl
import app.search.data.SearchDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves SearchDataRepository with no qualifier or parameters; construction fails if the scope
 * cannot provide it.
 */
val NoteFactory: Scope.(ParametersHolder) -> NoteUseCaseImpl = {
            NoteUseCaseImpl(get<SearchDataRepository>(SearchDataRepository::class, null, null))
        }
