/*
 * Definition lambda that ignores its parameters and returns a new ModelListMapperImpl.
 */
package app.module

import app.mapper.ModelListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ModelFactory2: Scope.(ParametersHolder) -> ModelListMapperImpl = { ModelListMapperImpl() }
