/*
 * Builds a GetHomeUseCaseImpl for Koin by resolving four bindings from the given scope:
 * dispatchers from the binding qualified with DispatcherType.IO, the other three unqualified.
 */
package app.di.module

import dispatcher.DispatcherType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import app.editorial.usecase.GetHomeUseCaseImpl

class DetailsFactoryDefinition : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val andDefinition: Scope = p1 as Scope
        // The parameters holder is cast but never read; an argument that is not a ParametersHolder
        // still fails here.
        val withOptions: ParametersHolder = p2 as ParametersHolder
        return run {
            GetHomeUseCaseImpl(
                settingsRepository = andDefinition.get(qualifier = null, parameters = null),

                itemProducer = andDefinition.get(qualifier = null, parameters = null),

                formatter = andDefinition.get(qualifier = null, parameters = null),

                dispatchers = andDefinition.get(qualifier = qualifier(DispatcherType.IO), parameters = null),

            )
        }
    }
}
