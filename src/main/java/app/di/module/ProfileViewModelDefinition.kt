package app.di.module

import app.selvoro.SelvoRoPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SelvoRoPageViewModel from five unqualified bindings. Each argument's type comes from
 * its named constructor parameter, and the parameters holder is never read.
 */
class ProfileViewModelDefinition : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val andDefinition: Scope = p1 as Scope
        val withOptions: ParametersHolder = p2 as ParametersHolder
        return run {
            SelvoRoPageViewModel(
                initialValue = andDefinition.get(qualifier = null, parameters = null),

                homeFlowSource = andDefinition.get(qualifier = null, parameters = null),

                componentMapper = andDefinition.get(qualifier = null, parameters = null),

                kidsHomeUseCase = andDefinition.get(qualifier = null, parameters = null),

                pageFlowFactory = andDefinition.get(qualifier = null, parameters = null),

            )
        }
    }
}
