/*
 * Loads pages of a home auto-row list through the repository, stores the returned page number and
 * last-page flag in the view state, and publishes the list and any error through two EventBuffers
 * the UI observes. getHomePageAutoRowList builds the request and its success and error callbacks
 * and hands them to handleResponce. getHomePageAutoRowListByRetry wraps that call in a RetryHelper
 * kept in a field, so that later requests and stopLoadingHomePageAutoRowList use the same helper.
 */
package tv.jalvatec.ui.main.viewModel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import s8.RetryHelper
import tv.jalvatec.repository.main.MainRepositoryImp
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.ui.main.state.HomeListAutoRowState
import tv.jalvatec.utils.eventHandling.EventBuffer
import u8.HomePageAutoRowList

class HomeListAutoRowViewModel(private val mainRepository: MainRepositoryImp) : BaseViewModel<HomeListAutoRowState>(null) {

    companion object {
        const val HOME_AUTO_ROW = "homeAutoRow"
        const val ERROR_TEXT = "error"
    }

    /**
     * Kept so that stopLoadingHomePageAutoRowList can cancel the running request.
     */
    private var jobHomeAutoRow: Job? = null

    private val homeAutoRowList: EventBuffer<HomePageAutoRowList> = EventBuffer()

    private val homeAutoRowCallError: EventBuffer<BaseViewModel.ErrorObserveData<HomeListAutoRowState>> = EventBuffer()
    private var homePageAutoRowListRetryHelper: RetryHelper? = null

    override fun initNewViewState(): HomeListAutoRowState = HomeListAutoRowState()
    override fun updateLoading(type: String, isLoading: Boolean) {
        // Types other than HOME_AUTO_ROW leave the state unchanged, but it is still passed to
        // setViewState.
        if (type.isBlank()) return
        getCurrentViewState().apply {
            when (type) {
                HOME_AUTO_ROW -> {
                    // This return leaves updateLoading itself, so setViewState is skipped when the
                    // flag already has the requested value.
                    if (isLoadingHomeAutoRowList == isLoading) return
                    isLoadingHomeAutoRowList = isLoading
                }
            }
        }.also {
            setViewState(it)
        }
    }

    private fun updatePage(type: String, page: Int, pageIsLatest: Boolean) {
        getCurrentViewState().let {
            when (type) {
                HOME_AUTO_ROW -> {
                    // If the page is unchanged, nothing is written and the list is kept; for
                    // example, resetPage while already on page 0 does nothing.
                    if (it.AutoRowPage == page) return
                    it.isLastPageAutoRow = pageIsLatest
                    it.AutoRowPage = page

                    // A new page number invalidates the stored list, which is delivered separately
                    // through homeAutoRowList.
                    it.homePageAutoRowList = null
                }
            }
            it
        }.also {
            setViewState(it)
        }
    }

    fun getHomePageAutoRowList(logic: String, tid: String, doPaging: Boolean = false) {
        val context = getCurrentViewState()
        // The page comes from the state read when this method is called: without doPaging it is
        // always 0, and with it the stored AutoRowPage is sent, 50 items per request. On success,
        // the page number and last-page flag come from the returned state, and the list is posted
        // only after the page has been updated.
        jobHomeAutoRow = handleResponce(
                type = HOME_AUTO_ROW,
                request = {
                    mainRepository.getHomeAutoRowList(
                            logic = logic,
                            tid = tid,
                            page = if (doPaging) context.AutoRowPage else 0,
                            size = 50
                    )
                },
                onSuccess = { modelState, data ->
                    updatePage(
                            HOME_AUTO_ROW,
                            data.AutoRowPage,
                            data.isLastPageAutoRow
                    )
                    homeAutoRowList.postValue(data.homePageAutoRowList)

                },
                retryHelper = homePageAutoRowListRetryHelper,
                onError = { modelState, _ ->
                    homeAutoRowCallError.postValue(
                            ErrorObserveData(
                                    modelState = modelState,
                                    parameters = listOf(logic, tid),
                                    text = ERROR_TEXT
                            )
                    )
                    true
                }
        )
    }

    /**
     * The current helper is passed in, and any new one is stored through the setter. doJob repeats
     * the request with the same logic, tid and doPaging.
     */
    fun getHomePageAutoRowListByRetry(logic: String, tid: String, doPaging: Boolean = false, context: Context, owner: LifecycleOwner) {
        initializeRetryHelper(
                context = context,
                owner = owner,
                retryHelper = homePageAutoRowListRetryHelper,
                setNewRetryHelper = { newRetryHelper ->
                    homePageAutoRowListRetryHelper = newRetryHelper
                },
                doJob = { getHomePageAutoRowList(logic, tid, doPaging) }
        )
    }

    override fun getUserInfo(onSuccess: () -> Unit, onError: () -> Unit) = Unit

    fun observeHomeAutoRowCallError(): EventBuffer<BaseViewModel.ErrorObserveData<HomeListAutoRowState>> =
        homeAutoRowCallError

    fun observeHomeAutoRowList(): EventBuffer<HomePageAutoRowList> =
        homeAutoRowList

    fun resetPage(type: String){
        updatePage(
            type = type,
            page = 0,
            pageIsLatest = false
        )
    }

    /**
     * Cancels the retry helper first, so that it cannot start the request again, then cancels the
     * job if it is still active.
     */
    fun stopLoadingHomePageAutoRowList() {
        homePageAutoRowListRetryHelper?.cancel()
        if (jobHomeAutoRow?.isActive == true) jobHomeAutoRow?.cancel()
    }
}
