/*
 * Definition lambda that ignores its parameters and returns a new ModelMapperImpl.
 */
package app.module

import app.mapper.ModelMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ModelFactory: Scope.(ParametersHolder) -> ModelMapperImpl = { ModelMapperImpl() }
