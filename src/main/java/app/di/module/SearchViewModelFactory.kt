package app.di.module

import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.HomeRepository
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.PageFlowSource
import space.SpacePageViewModel

internal class SearchViewModelFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        // spaceId is requested with String::class and a null qualifier, as in
        // ChannelViewModelFactory.
        val spaceId = scope.a(String::class, null, null) as String
        // This is PageFlowSource, not the PagedFlowSource used by ChannelViewModelFactory.
        val spaceFlowSource = scope.a(PageFlowSource::class, null, null) as PageFlowSource
        val spaceComponentVisibility = scope.a(ComponentFilter::class, null, null) as ComponentFilter
        val settings = scope.a(PageFlowFactory::class, null, null) as PageFlowFactory
        val userRepository = scope.a(HomeRepository::class, null, null) as HomeRepository
        return SpacePageViewModel(
            spaceId = spaceId,
            spaceFlowSource = spaceFlowSource,
            spaceComponentVisibility = spaceComponentVisibility,
            pageFlowFactory = settings,
            userRepository = userRepository
        )
    }
}
