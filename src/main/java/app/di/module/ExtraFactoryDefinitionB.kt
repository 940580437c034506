/*
 * Koin definition body that returns a new ComponentFilterImpl on every call; its scope and
 * parameters are only cast, never read.
 */
package app.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.editorial.usecase.ComponentFilterImpl

class ExtraFactoryDefinitionB : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val andDefinition: Scope = p1 as Scope
        val withOptions: ParametersHolder = p2 as ParametersHolder
        return ComponentFilterImpl()
    }
}
