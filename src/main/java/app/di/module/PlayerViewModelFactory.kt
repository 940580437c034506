/*
 * Builds the HomeViewModel for Koin by resolving eight collaborators from the scope by type, none
 * qualified, and passing each as a named argument. Several locals carry names of other roles, so
 * the named arguments, not the locals, show where each dependency lands.
 */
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
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlayerViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val spaceFlowSource = scope.get(SpaceFlowProvider::class, null, null) as SpaceFlowProvider
        val spaceComponentVisibility = scope.get(ComponentFilter::class, null, null) as ComponentFilter
        // pageCommunicatorImpl holds the AvailabilityCheck binding.
        val pageCommunicatorImpl = scope.get(AvailabilityCheck::class, null, null) as AvailabilityCheck
        // The Callback instance, held in config, is what the view model receives as analytics.
        val config = scope.get(Callback::class, null, null) as Callback
        val playerState = scope.get(PlayerState::class, null, null) as PlayerState
        // The Analytics2 instance, held in remoteSource, goes to the remoteSource parameter.
        val remoteSource = scope.get(Analytics2::class, null, null) as Analytics2
        // settings holds the PageFlowFactory.
        val settings = scope.get(PageFlowFactory::class, null, null) as PageFlowFactory
        val userRepository = scope.get(HomeRepository::class, null, null) as HomeRepository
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
