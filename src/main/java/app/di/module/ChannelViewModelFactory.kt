package app.di.module

import app.editorial.homespace.HomeSpaceViewModel
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PagedFlowSource

/**
 * Matches SearchViewModelFactory except that it uses PagedFlowSource in place of PageFlowSource
 * and builds HomeSpaceViewModel.
 */
internal class ChannelViewModelFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        // spaceId is requested with String::class and a null qualifier.
        val spaceId = scope.a(String::class, null, null) as String
        val spaceFlowSource = scope.a(PagedFlowSource::class, null, null) as PagedFlowSource
        val spaceComponentVisibility = scope.a(ComponentFilter::class, null, null) as ComponentFilter
        val settings = scope.a(PageFlowFactory::class, null, null) as PageFlowFactory
        val userRepository = scope.a(HomeRepository::class, null, null) as HomeRepository
        return HomeSpaceViewModel(
            spaceId = spaceId,
            spaceFlowSource = spaceFlowSource,
            spaceComponentVisibility = spaceComponentVisibility,
            pageFlowFactory = settings,
            userRepository = userRepository
        )
    }
}
