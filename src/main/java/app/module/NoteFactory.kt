package app.module

import app.filter.usecase.NoteUseCaseImpl
import app.search.data.SearchDataRepository

/**
 * Unlike the category and tag builders, this one needs a SearchDataRepository.
 */
val NoteFactory: gt.a_2.(ct.a_2) -> NoteUseCaseImpl = {
            NoteUseCaseImpl(a<SearchDataRepository>(SearchDataRepository::class, null, null))
        }
