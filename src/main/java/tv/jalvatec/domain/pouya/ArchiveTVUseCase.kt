/*
 * Fetches the archive program list with one search request and wraps it in a successful MainState.
 * Whatever from and size the caller set, the request always asks for the first 80 results.
 * Failures from the remote source are passed through unchanged.
 */
package tv.jalvatec.domain.pouya

import search.data.remote.SearchRemoteSource
import tv.jalvatec.api.main.request.model.SearchParams
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.states.State

class ArchiveTVUseCase(
    private val searchRemoteSource: SearchRemoteSource,
) {
    suspend operator fun invoke(searchParams: SearchParams): Result<State<MainState>> {
        val requestParam = searchParams.copy(from = 0, size = 80).toSearchRequestParam().toQueryString()
        // programList is null when the body or its programs are missing, or when any single
        // program lacks an id.
        return searchRemoteSource.search(requestParam).fold(
            onSuccess = { response ->
                Result.success(
                    State.success(
                        data = MainState(
                            isLoading = false,
                            programList = response.body?.programs?.toProgramList()
                        ),
                        null,
                    )
                )
            },
            onFailure = { Result.failure(it) },
        )
    }
}
