/*
 * Holds two bodies selected by id. Branch 0 is a Koin definition that builds KidsHomeViewModel
 * from seven unqualified bindings passed in constructor order. Any other id is a two-argument step
 * over coroutine contexts that takes an accumulated context and one element and returns their sum.
 * Each branch casts only its own arguments, so a wrong argument type fails only in the branch that
 * uses it.
 */
package app.di.module

import datasource.SettingsSource
import app.kids.home.KidsHomeViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import parentalcontrol.ParentalControlManager
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.ComponentMapper
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import app.editorial.usecase.PagedFlowSource

class ScopeDefinitionLambda(
    private val id: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {

        return when (id) {
            0 ->
                run {
                    val andDefinition: Scope = p1 as Scope
                    val withOptions: ParametersHolder = p2 as ParametersHolder
                    // The arguments are positional, so their order must match the
                    // KidsHomeViewModel constructor. SettingsSource is not registered in
                    // ModuleDefinitionLambda and has to come from another loaded module.
                    KidsHomeViewModel(
                        andDefinition.get<PagedFlowSource>(null, null),

                        andDefinition.get<ComponentFilter>(null, null),

                        andDefinition.get<ComponentMapper>(null, null),

                        andDefinition.get<PageFlowFactory>(null, null),

                        andDefinition.get<SettingsSource>(null, null),

                        andDefinition.get<PageFlowSource>(null, null),

                        andDefinition.get<ParentalControlManager>(null, null),

                    )
                }

            else -> {
                // Folds context elements, replacing copyable thread context elements by their child copies.
                val result: CoroutineContext = p1 as CoroutineContext
                // p1 is the context built so far and p2 is the next element. A non-Element here
                // fails the cast.
                val element = p2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    // copyForChild gives the child coroutine its own copy, so the child does not
                    // share the parent's element; plus replaces any element already in the context
                    // under the same key.
                    result + element.copyForChild()
                } else {
                    result + element
                }
            }
        }
    }
}
