/*
 * Builds a SpacePageViewModel for Koin from five unqualified scope lookups. It mirrors
 * ChannelViewModelFactory, except that the flow source is a PageFlowSource rather than a
 * PagedFlowSource and the result is SpacePageViewModel.
 */
package app.di.module

import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import space.SpacePageViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The space id is whatever unqualified String the scope resolves.
        val spaceId = scope.get(String::class, null, null) as String
        val spaceFlowSource = scope.get(PageFlowSource::class, null, null) as PageFlowSource
        val spaceComponentVisibility = scope.get(ComponentFilter::class, null, null) as ComponentFilter
        // settings holds the PageFlowFactory passed as pageFlowFactory.
        val settings = scope.get(PageFlowFactory::class, null, null) as PageFlowFactory
        val userRepository = scope.get(HomeRepository::class, null, null) as HomeRepository
        return SpacePageViewModel(
            spaceId = spaceId,
            spaceFlowSource = spaceFlowSource,
            spaceComponentVisibility = spaceComponentVisibility,
            pageFlowFactory = settings,
            userRepository = userRepository
        )
    }
}
