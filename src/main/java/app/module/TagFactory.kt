/*
 * Definition lambda that ignores its parameters and returns a new TagUseCaseImpl.
 */
package app.module

import app.filter.usecase.TagUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TagFactory: Scope.(ParametersHolder) -> TagUseCaseImpl = { TagUseCaseImpl() }
