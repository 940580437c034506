package tv.jalvatec.repository.main

import tv.jalvatec.api.main.response.ContentMetaResponse
import tv.jalvatec.ui.main.state.CategoryContentState
import tv.jalvatec.utils.api.ApiExtractor
import tv.jalvatec.utils.api.ApiResult
import tv.jalvatec.utils.states.State

/**
 * The extractor form MainRepositoryImp is written against: the response type comes first and
 * onSuccess maps the response to the view state, which extract() wraps in a success state. Errors
 * and network errors go through ApiExtractor unchanged.
 */
abstract class ModelExtractor<Response, ViewState>(private val apiResult: ApiResult<Response>) {

    abstract fun onSuccess(data: Response): ViewState

    suspend fun extract(): State<ViewState> =
        object : ApiExtractor<ViewState, Response>(apiResult) {
            override suspend fun onSuccess(result: Response): State<ViewState> =
                State.success(this@ModelExtractor.onSuccess(result), null)
        }.extract()
}

/** The value of a successful call, under the name MainRepositoryImp reads it by. */
val <T> ApiResult.Success<T>.data: T
    get() = value

/**
 * One page of a category's contents, starting at offset. The next page starts after the items
 * received; a page without items is the last one.
 */
fun ContentMetaResponse.extractModel(offset: Int): CategoryContentState {
    val filterBody = body.toFilterBody()
    val count = filterBody.result?.size ?: 0
    return CategoryContentState(
        categoryContentList = filterBody,
        categoryContentIsLastPage = count == 0,
        categoryContentOffset = offset + count
    )
}
