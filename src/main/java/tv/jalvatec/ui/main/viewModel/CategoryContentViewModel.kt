/*
 * Loads a category's content in pages of 50 through the repository and exposes results and
 * failures as EventBuffers for the UI to observe. getCategoryContents starts the request and keeps
 * its Job so stopLoadingCategoryContents can cancel it. On success the returned offset and
 * last-page flag go into the view state, and the list is posted separately.
 */
package tv.jalvatec.ui.main.viewModel

import kotlinx.coroutines.Job
import tv.jalvatec.api.main.response.model.FilterBody
import tv.jalvatec.repository.main.MainRepositoryImp
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.ui.main.state.CategoryContentState
import tv.jalvatec.utils.eventHandling.EventBuffer
import tv.jalvatec.utils.states.State

class CategoryContentViewModel(private val mainRepository: MainRepositoryImp) :
    BaseViewModel<CategoryContentState>(null) {
    private var categoryContentsJob: Job? = null
    /**
     * Each fetched page is posted here, and the view state's own list is cleared, so observers get
     * the content only from this buffer.
     */
    private val categoryContentList = EventBuffer<FilterBody?>()
    private val categoryContentCallError = EventBuffer<ErrorObserveData<CategoryContentState>>()

    /**
     * update or pagination
     */
    private fun updateCategoryContentOffset(_offset: Int, isLast: Boolean) {
        val viewState = getCurrentViewState()
        // A response with the offset already stored changes nothing. For example, with 0 stored
        // and a response of 50, the flag and offset update and the list becomes null.
        if (viewState.categoryContentOffset == _offset)
            return
        viewState.categoryContentIsLastPage = isLast
        viewState.categoryContentOffset = _offset
        viewState.categoryContentList = null
        setViewState(viewState)
    }

    fun categoryContentCallError() = categoryContentCallError

    /**
     * get category content list (there are only one response or using pagination)
     */
    fun getCategoryContents(contentMetaId: String, doPaging: Boolean = false) {
        val loadingKey = CATEGORY_CONTENT
        val errorKey = "category"
        val currentState = getCurrentViewState()
        // The offset comes from the state captured before the call, and without doPaging the
        // request starts at 0. On failure the error text falls back to "category" when the state
        // has no message.
        categoryContentsJob = handleResponce(type = loadingKey, apiCall = {
            mainRepository.getCategoryContents(
                contentMetaId,
                50,
                if (doPaging) {
                    currentState.categoryContentOffset
                } else {
                    0
                }
            )
        }, onSuccess = { _: State<CategoryContentState>, data: CategoryContentState ->
            updateCategoryContentOffset(data.categoryContentOffset, data.categoryContentIsLastPage)
            categoryContentList.postValue(data.categoryContentList)
        }, onFailed = { state: State<CategoryContentState>, _: CategoryContentState? ->
            categoryContentCallError.postValue(ErrorObserveData(
                errorMessage = state.message ?: errorKey,
                errorTag = ERROR_TEXT,
                state = state
            ))
            true
        })
    }

    override fun getUserInfo(doOnError: (() -> Any)?, doAfterUpdate: (() -> Any)?) {
    }

    fun observeCategoryContentList(): EventBuffer<FilterBody?> {
        return categoryContentList
    }

    fun stopLoadingCategoryContents() {
        categoryContentsJob?.let {
            if (it.isActive)
                // Only a job that is still running is cancelled.
                it.cancel(null)
        }
    }

    override fun updateLoading(key: String, isLoad: Boolean) {
        // Blank keys are ignored. An unmatched key still reaches setViewState with the state
        // unchanged, while a matching key whose flag already equals isLoad returns early.
        if (key.isBlank()) return
        val viewState = getCurrentViewState()
        when (key) {
            CATEGORY_CONTENT -> {
                if (viewState.categoryContentIsLoading == isLoad) return
                viewState.categoryContentIsLoading = isLoad
            }
        }
        setViewState(viewState)
    }

    override fun initNewViewState(): CategoryContentState {
        return CategoryContentState()
    }

    companion object {
        /**
         * Loading key passed to handleResponce and matched in updateLoading.
         */
        const val CATEGORY_CONTENT = "homeAutoRow"
        const val ERROR_TEXT = "error"
    }
}
