/*
 * Koin definition lambda that ignores its parameters and builds a new CategoryUseCaseImpl on each
 * call.
 */
package app.module

import app.filter.usecase.CategoryUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CategoryFactory: Scope.(ParametersHolder) -> CategoryUseCaseImpl = { CategoryUseCaseImpl() }
