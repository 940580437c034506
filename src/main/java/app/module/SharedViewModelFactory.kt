/*
 * Assembles a FilterViewModel from four filter use cases resolved through the Koin scope, ignoring
 * its parameters.
 */
package app.module

import filter.FilterViewModel
import app.filter.usecase.CategoryUseCase
import app.filter.usecase.NoteUseCase
import app.filter.usecase.ScopeUseCase
import app.filter.usecase.TagUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional and resolved in this order: note, tag, category, scope. Each comes
 * from a factory entry, so every view model gets new use-case instances.
 */
val SharedViewModelFactory: Scope.(ParametersHolder) -> FilterViewModel = {
            FilterViewModel(
                get(NoteUseCase::class, null, null),
                get(TagUseCase::class, null, null),
                get(CategoryUseCase::class, null, null),
                get(ScopeUseCase::class, null, null)
            )
        }
