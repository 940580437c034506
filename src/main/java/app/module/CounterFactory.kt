/*
 * Definition lambda that ignores its parameters and returns a new CounterMapperImpl.
 */
package app.module

import app.mapper.CounterMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CounterFactory: Scope.(ParametersHolder) -> CounterMapperImpl = { CounterMapperImpl() }
