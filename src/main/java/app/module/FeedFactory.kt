/*
 * Definition lambda that ignores its parameters and returns a new FeedMapperImpl.
 */
package app.module

import app.mapper.FeedMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FeedFactory: Scope.(ParametersHolder) -> FeedMapperImpl = { FeedMapperImpl() }
