/*
 * Definition lambda that ignores its parameters and returns a new TimerMapperImpl.
 */
package app.module

import app.mapper.TimerMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TimerFactory: Scope.(ParametersHolder) -> TimerMapperImpl = { TimerMapperImpl() }
