/*
 * Loads the search configuration and returns its genres and countries as a FilterListBody in a
 * successful MainState, with isFilterLoading set to false. The call takes no parameters, and a
 * failure from searchConfig is returned as the same failure.
 */
package tv.jalvatec.domain.pouya

import search.data.remote.SearchRemoteSource
import tv.jalvatec.api.main.response.model.FilterListBody
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.states.State

class SearchConfigTVUseCase(
    private val searchRemoteSource: SearchRemoteSource,
) {
    suspend operator fun invoke(): Result<State<MainState>> =
        searchRemoteSource.searchConfig().fold(
            onSuccess = { response ->
                Result.success(
                    State.success(
                        data = MainState(
                            isFilterLoading = false,
                            filterListBody = FilterListBody(genres = response.genres, countries = response.countries),
                        ),
                        null,
                    )
                )
            },
            onFailure = { Result.failure(it) },
        )
}
