package app.di.module

import analytics.Analytics2
import app.editorial.usecase.ComponentFilter
import app.editorial.usecase.PageFlowFactory
import app.editorial.usecase.SpaceFlowProvider
import app.editorial.usecase.HomeRepository
import app.remote.api.AvailabilityCheck
import callback.Callback
import home.presentation.HomeViewModel
import callback.PlayerState

internal class PlayerViewModelFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        // Each of the eight values is cast to its requested type; any mismatch throws
        // ClassCastException before HomeViewModel is built.
        val spaceFlowSource = scope.a(SpaceFlowProvider::class, null, null) as SpaceFlowProvider
        val spaceComponentVisibility = scope.a(ComponentFilter::class, null, null) as ComponentFilter
        val pageCommunicatorImpl = scope.a(AvailabilityCheck::class, null, null) as AvailabilityCheck
        val config = scope.a(Callback::class, null, null) as Callback
        val playerState = scope.a(PlayerState::class, null, null) as PlayerState
        val remoteSource = scope.a(Analytics2::class, null, null) as Analytics2
        val settings = scope.a(PageFlowFactory::class, null, null) as PageFlowFactory
        val userRepository = scope.a(HomeRepository::class, null, null) as HomeRepository
        // Parameters bind by name: the Callback becomes analytics, the Analytics2 becomes
        // remoteSource, and the PageFlowFactory becomes pageFlowFactory.
        return HomeViewModel(
            spaceFlowSource = spaceFlowSource,
            spaceComponentVisibility = spaceComponentVisibility,
            pageCommunicatorImpl = pageCommunicatorImpl,
            analytics = config,
            playerState = playerState,
            remoteSource = remoteSource,
            pageFlowFactory = settings,
            userRepository = userRepository
        )
    }
}
