/*
 * Builds a HomeSpaceViewModel as a Koin definition: each constructor argument is pulled from the
 * scope by type, with no qualifier, then passed by name.
 */
package app.di.module

import app.editorial.homespace.HomeSpaceViewModel
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PagedFlowSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChannelViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // An unqualified String lookup returns whichever String the scope provides, so the space
        // id depends on that binding being present.
        val spaceId = scope.get(String::class, null, null) as String
        val spaceFlowSource = scope.get(PagedFlowSource::class, null, null) as PagedFlowSource
        val spaceComponentVisibility = scope.get(ComponentFilter::class, null, null) as ComponentFilter
        // The local settings holds the PageFlowFactory, which becomes pageFlowFactory.
        val settings = scope.get(PageFlowFactory::class, null, null) as PageFlowFactory
        val userRepository = scope.get(HomeRepository::class, null, null) as HomeRepository
        return HomeSpaceViewModel(
            spaceId = spaceId,
            spaceFlowSource = spaceFlowSource,
            spaceComponentVisibility = spaceComponentVisibility,
            pageFlowFactory = settings,
            userRepository = userRepository
        )
    }
}
