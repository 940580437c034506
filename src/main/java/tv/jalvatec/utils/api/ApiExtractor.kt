/*
 * Turns an ApiResult into a State: Error and NetWorkError map straight to error states, and only a
 * Success with a non-null value reaches the subclass's onSuccess.
 */
package tv.jalvatec.utils.api

import tv.jalvatec.utils.states.State

abstract class ApiExtractor<ViewState, Response>(apiResult: ApiResult<Response>) {

    private val apiResult: ApiResult<Response> = apiResult

    suspend fun extract(): State<ViewState> {
        return when (this.apiResult) {
            is ApiResult.Error -> {
                State.error(
                    null,
                    this.apiResult.errorMessage,
                    this.apiResult.statusCode
                )
            }
            is ApiResult.NetWorkError -> {
                State.networkError(this.apiResult.throwable)
            }
            is ApiResult.Success -> {
                // A Success holding null becomes an error state with no message and no status
                // code, and onSuccess is skipped.
                if (this.apiResult.value == null) {
                    State.error(null, null) as State<ViewState>
                } else {
                    onSuccess(this.apiResult.value)
                }
            }
        }
    }

    abstract suspend fun onSuccess(result: Response): State<ViewState>
}
