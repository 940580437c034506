/*
 * Loads the main screen's data and hands each result out through its own LiveData. This covers the
 * home structure, search and filter results, the live and archive lists, EPG, episodes, product,
 * ticket status and stream info. Every request goes through handleResponce, either as a repository
 * call or as a use case that useCaseFlow turns into a loading-then-result flow. updateLoading maps
 * each request key to its loading flag in MainState. Paging positions live in the view state: a
 * request reads them before the call, writes the next value on success, and the reset functions
 * zero them. Use cases and analytics are lateinit, so the setters must run before any call that
 * uses them.
 */
package tv.jalvatec.ui.main.viewModel

import analytics.broker.BrokerAnalytics
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retry.RetryHelper
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.HomeListViewHolderAction
import tv.jalvatec.api.main.MainService
import tv.jalvatec.api.main.request.PlayerType
import tv.jalvatec.api.main.request.model.SearchParams
import tv.jalvatec.api.main.response.model.CategoryItem
import tv.jalvatec.api.main.response.model.Channel
import tv.jalvatec.api.main.response.model.EPGData
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.FilterListBody
import tv.jalvatec.api.main.response.model.HomeBody
import tv.jalvatec.api.main.response.model.Movie
import tv.jalvatec.api.main.response.model.MovieTag
import tv.jalvatec.api.main.response.model.NetworkStatus
import tv.jalvatec.api.main.response.model.Product
import tv.jalvatec.api.main.response.model.ProgramEpisode
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.api.main.response.model.TicketStatus
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.api.main.response.model.getContinueWatchPosition
import tv.jalvatec.domain.kandoo.GetContentTvUseCase
import tv.jalvatec.domain.kandoo.GetSerialTVUseCase
import tv.jalvatec.domain.kandoo.GetSpaceTVUseCase
import tv.jalvatec.domain.pouya.ArchiveTVUseCase
import tv.jalvatec.domain.pouya.FilterTVUseCase
import tv.jalvatec.domain.pouya.SearchConfigTVUseCase
import tv.jalvatec.model.Client
import tv.jalvatec.model.Player
import tv.jalvatec.model.Search
import tv.jalvatec.repository.main.MainRepositoryImp
import tv.jalvatec.session.TokenAuthenticator
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.ui.main.MainStateHandler
import tv.jalvatec.ui.main.SideFilterHandler
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.ui.main.state.QualityType
import tv.jalvatec.utils.constant.Constants
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.MessageState
import tv.jalvatec.utils.states.State
import tv.jalvatec.utils.states.state.Profile
import tv.jalvatec.utils.states.state.UserState

/**
 * View model of the main screen's fragments. Lists go out through their own LiveData; the view
 * state carries the loading flags and the page offsets.
 */
class MainViewModel(
    val mainRepository: MainRepositoryImp,
    val gson: Gson,
    private val client: Client,
    private val userGlobalState: GlobalState<UserState>,
    private val mainService: MainService,
    sharedPreferences: SharedPreferences
) : BaseViewModel<MainState>(sharedPreferences) {

    // use cases, set by the fragments from Koin
    private lateinit var getSpaceTVUseCase: GetSpaceTVUseCase
    /**
     * Reading any of these lateinit fields before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getContentTVUseCase: GetContentTvUseCase
    private lateinit var getSerialTVUseCase: GetSerialTVUseCase
    private lateinit var filterTVUseCase: FilterTVUseCase
    private lateinit var archiveTVUseCase: ArchiveTVUseCase
    private lateinit var searchConfigTVUseCase: SearchConfigTVUseCase
    private lateinit var brokerAnalyticsInstance: BrokerAnalytics
    /**
     * Exposes the lateinit instance, so reading it before setBrokerAnalytics throws in the same
     * way.
     */
    val brokerAnalytics: BrokerAnalytics
        get() = brokerAnalyticsInstance

    // jobs
    private var structureJob: Job? = null
    /**
     * Each job holds the last request of its kind, so the stop and cancel functions can reach it
     * and it can be passed back to handleResponce on the next call.
     */
    private var searchJob: Job? = null
    private var archiveSearchJob: Job? = null
    private var filterJob: Job? = null
    private var ticketStatusJob: Job? = null
    private var episodesJob: Job? = null

    // retry helpers
    private var tvLiveListRetryHelper: RetryHelper? = null
    /**
     * Each helper is filled by the setter lambda handed to initializeRetryHelper and passed on to
     * handleResponce, so it stays null until that request has run once.
     */
    private var tvArchiveRetryHelper: RetryHelper? = null
    private var categoryListRetryHelper: RetryHelper? = null
    private var filterListRetryHelper: RetryHelper? = null
    private var episodesRetryHelper: RetryHelper? = null
    private var productRetryHelper: RetryHelper? = null
    private var programPageRetryHelper: RetryHelper? = null
    private var movieRetryHelper: RetryHelper? = null
    private var programEpisodesRetryHelper: RetryHelper? = null

    // lists
    private val homeList = MutableLiveData<HomeBody?>()
    /**
     * Home failures arrive here as ErrorObserveData tagged with the HOME key, apart from the home
     * list itself.
     */
    private val homeListError = MutableLiveData<ErrorObserveData<MainState>>()
    private val searchList = MutableLiveData<List<Search>?>()
    private val archiveSearchList = MutableLiveData<List<ProgramItem>?>()
    private val filterResultList = MutableLiveData<List<Filter>?>()
    private val filterError = MutableLiveData<ErrorObserveData<MainState>>()
    private val filterList = MutableLiveData<FilterListBody?>()
    private val categoryList = MutableLiveData<ArrayList<CategoryItem>?>()
    private val tvArchiveRowList = MutableLiveData<List<ArchiveRow>?>()
    private val tvLiveList = MutableLiveData<ArrayList<TVLiveData>?>()
    private val liveEPGList = MutableLiveData<ArrayList<EPGData>?>()
    private val episodes = MutableLiveData<ArrayList<Episodes>?>()
    /**
     * Filled by getProduct and cleared by consumeProduct and clearStatePlayer.
     */
    private val product = MutableLiveData<Product?>()
    private val ticketStatus = MutableLiveData<TicketStatus?>()
    private val movieTags = MutableLiveData<ArrayList<MovieTag>?>()
    private val programEpisodes = MutableLiveData<ArrayList<ProgramEpisode>?>()
    private val networkStatus = MutableLiveData<NetworkStatus?>()
    private val movie = MutableLiveData<Movie?>()

    // the server's continue-watching position of the content in the player, in milliseconds
    private var playerContinueWatching: Long? = null

    /**
     * Stays null until a filter search is stored; checkFilterListCallNeeded and
     * lastFilterSearchClone both read it.
     */
    var lastFilterSearch: SearchParams? = null

    /**
     * A copy the caller may change without touching the last search.
     */
    val lastFilterSearchClone: SearchParams
        get() = (lastFilterSearch ?: SearchParams("*")).copy()

    // channel of the program whose episodes are shown
    var programChannel: Channel? = null

    /**
     * Returns the global state's LiveData itself, so observers see each setState made by
     * getUserInfo, logOut and changeProfile.
     */
    val globalState: LiveData<UserState>
        get() = userGlobalState.state

    /**
     * Profiles aged 1 to 9 are kids profiles, as their badge in the profile list shows.
     */
    val kidsMode: Boolean
        get() = userGlobalState.state.value?.profile?.age?.let { it in 1..9 } == true

    /**
     * Returns -1 when there is no state, no profile or no age, a value that falls outside the 1..9
     * kids range.
     */
    val profileAge: Int
        get() = userGlobalState.state.value?.profile?.age ?: -1

    // the token's first kids profile, which the Kids menu item changes to
    val kidsProfile: Profile?
        get() = userGlobalState.state.value?.profileList?.firstOrNull { it.age in 1..9 }

    fun getClient(): Client = client

    /**
     * Each setter only stores its use case; call it before the request that uses it.
     */
    fun setGetSpaceTVUseCase(useCase: GetSpaceTVUseCase) {
        getSpaceTVUseCase = useCase
    }

    fun setGetContentTVUseCase(useCase: GetContentTvUseCase) {
        getContentTVUseCase = useCase
    }

    fun setGetSerialTVUseCase(useCase: GetSerialTVUseCase) {
        getSerialTVUseCase = useCase
    }

    fun setFilterTVUseCase(useCase: FilterTVUseCase) {
        filterTVUseCase = useCase
    }

    fun setArchiveTVUseCase(useCase: ArchiveTVUseCase) {
        archiveTVUseCase = useCase
    }

    fun setSearchConfigTVUseCase(useCase: SearchConfigTVUseCase) {
        searchConfigTVUseCase = useCase
    }

    fun setBrokerAnalytics(analytics: BrokerAnalytics) {
        brokerAnalyticsInstance = analytics
    }

    /**
     * Each MainState starts with null responses, false flags and zero pages.
     */
    override fun initNewViewState(): MainState = MainState()

    /**
     * Looks up the flag for a request key such as HOME or PLAYER. FILTER and FILTER_LIST share
     * isLoadingFilter. Any key without its own flag, such as SEARCH or TICKET_STATUS, sets the
     * shared isLoading. The current state is changed in place and then handed to setViewState so
     * observers are told.
     */
    override fun updateLoading(type: String, loading: Boolean) {
        val viewState = getCurrentViewState()
        when (type) {
            HOME -> viewState.isLoadingHomeList = loading
            TV_LIVE_LIST -> viewState.isLoadingTVLiveList = loading
            LIVE_ARCHIVE -> viewState.isLoadingLiveArchive = loading
            LIVE_EPG -> viewState.isLoadingLiveEPG = loading
            CATEGORY_LIST -> viewState.isLoadingCategoryList = loading
            FILTER, FILTER_LIST -> viewState.isLoadingFilter = loading
            EPISODES -> viewState.isLoadingEpisodes = loading
            PLAYER -> viewState.isLoadingPlayer = loading
            PROGRAM_PAGE -> viewState.isLoadingProgramPage = loading
            PROGRAM_EPISODES -> viewState.isLoadingProgramEpisodes = loading
            else -> viewState.isLoading = loading
        }
        setViewState(viewState)
    }

    fun clearMessage() {
        val viewState = getCurrentViewState()
        // An already empty message is left alone, so observers are not woken for nothing.
        if (viewState.messageState.message == null && viewState.messageState.messageResId == null) return
        viewState.messageState = MessageState()
        setViewState(viewState)
    }

    /**
     * Reads the user from the stored token into the global state.
     */
    override fun getUserInfo(doOnError: (() -> Any)?, doAfterUpdate: (() -> Any)?) {
        // On success the global user state is replaced only when the response carries a userState,
        // and doAfterUpdate runs either way. On failure doOnError runs and false goes back to
        // handleResponce.
        handleResponce(USER_INFO, { mainRepository.getUserInfo() }, { _, data ->
            data.userState?.let { userGlobalState.setState(it) }
            doAfterUpdate?.invoke()
        }, onFailed = { _, _ ->
            doOnError?.invoke()
            false
        })
    }

    fun logOut(doAfterLogout: () -> Unit) {
        // Success and failure both clear the stored token and reset the global state. The user is
        // therefore signed out locally even when the server call fails, and doAfterLogout always
        // runs.
        handleResponce(LOGOUT, { mainRepository.logoutUser() }, { _, _ ->
            PreferenceKeys.run { sharedPreferences?.saveToken(null) }
            userGlobalState.setState(UserState())
            doAfterLogout()
        }, onFailed = { _, _ ->
            PreferenceKeys.run { sharedPreferences?.saveToken(null) }
            userGlobalState.setState(UserState())
            doAfterLogout()
            true
        })
    }

    /**
     * The token of the chosen profile replaces the current one, and the global state follows it
     * (kids mode, theme and menu come from the new profile).
     */
    fun changeProfile(profile: Profile) {
        // Without a current token there is nothing to exchange, so the call returns before any
        // request.
        val token = userGlobalState.state.value?.authorizationJWT ?: return
        handleResponce(CHANGE_TOKEN, { mainRepository.changeToken(token, profile.id) }, { _, data ->
            data.changeTokenResponse?.let { response ->
                sharedPreferences?.let {
                    // Nothing changes when the response is missing or no SharedPreferences are
                    // available.
                    TokenAuthenticator.updateUserState(response.accessToken, response.exp, it, userGlobalState, gson)
                }
            }
        })
    }

    // region use cases
    /**
     * Wraps a use case result into the flow handleResponce collects.
     */
    private fun useCaseFlow(call: suspend () -> Result<State<MainState>>): Flow<State<MainState>> =
        flow {
            // Loading goes out first, so the loading flag is set before the use case runs.
            emit(State.loading())
            // A failed Result becomes a network-error state built from its exception, and a
            // successful one is emitted as it is.
            emit(call().getOrElse { State.networkError(it) })
        }

    fun getStructurePage(alias: String) {
        // The home body is posted from inside the use case mapping. The success state carries an
        // empty MainState, so the success callback has nothing left to do.
        structureJob = handleResponce(HOME, {
            useCaseFlow {
                getSpaceTVUseCase(alias).map { body ->
                    homeList.postValue(body)
                    State.success(MainState(), null)
                }
            }
        }, { _, _ -> }, job = structureJob, onFailed = { state, _ ->
            homeListError.postValue(ErrorObserveData(state, HOME, state.message ?: ""))
            true
        })
    }

    fun stopLoadingStructurePage() {
        // Only a job that is still active is cancelled; a finished or null job is left alone.
        structureJob?.let { if (it.isActive) it.cancel() }
    }

    fun observeHomeList(): MutableLiveData<HomeBody?> = homeList

    fun observeHomeListError(): LiveData<ErrorObserveData<MainState>> = homeListError

    fun searchByTextOnFilmAndSerials(text: String) {
        // The page is read before the request starts, so each call asks for the page stored by the
        // previous success. Example: searchPage is 0, so page 0 is requested, and the offset in
        // the result becomes the page the next call uses.
        val page = getCurrentViewState().searchPage
        searchJob = handleResponce(SEARCH, {
            useCaseFlow { filterTVUseCase(SearchParams(text), page) }
        }, { _, data ->
            val viewState = getCurrentViewState()
            viewState.searchPage = data.offset
            setViewState(viewState)
            searchList.postValue(data.searchList)
        }, job = searchJob)
    }

    fun searchByTextOnTelevisionArchive(text: String) {
        archiveSearchJob = handleResponce(ARCHIVE_SEARCH, {
            useCaseFlow { archiveTVUseCase(SearchParams(text)) }
        }, { _, data ->
            archiveSearchList.postValue(data.programList)
        }, job = archiveSearchJob)
    }

    fun observeSearch(): MutableLiveData<List<Search>?> = searchList

    fun observeArchiveSearch(): MutableLiveData<List<ProgramItem>?> = archiveSearchList

    fun consumeSearch() {
        // setValue is synchronous and must run on the main thread, unlike the postValue calls used
        // for results.
        searchList.value = null
    }

    /**
     * Only searchPage is reset here; resetPage with a search key resets offset instead.
     */
    fun resetAllSearchPagination() {
        val viewState = getCurrentViewState()
        viewState.searchPage = 0
        setViewState(viewState)
    }

    fun stopAllSearchJobs() {
        searchJob?.let { if (it.isActive) it.cancel() }
        archiveSearchJob?.let { if (it.isActive) it.cancel() }
    }

    fun resetAllSearchList() {
        searchList.value = null
        archiveSearchList.value = null
    }

    /**
     * Reads filterPage as searchByTextOnFilmAndSerials reads searchPage, so resetPage(FILTER) must
     * run before starting a new filter from its first page.
     */
    fun filterByParam(searchParams: SearchParams) {
        val page = getCurrentViewState().filterPage
        filterJob = handleResponce(FILTER, {
            useCaseFlow { filterTVUseCase(searchParams, page) }
        }, { _, data ->
            val viewState = getCurrentViewState()
            viewState.filterPage = data.offset
            // an empty page is the last one
            viewState.isLastPageFilter = !data.canLoadMore
            setViewState(viewState)
            filterResultList.postValue(data.filterList)
        }, job = filterJob, onFailed = { state, _ ->
            filterError.postValue(ErrorObserveData(state, FILTER, state.message ?: ""))
            true
        })
    }

    fun observeFilter(): LiveData<List<Filter>?> = filterResultList

    fun observeFilterError(): LiveData<ErrorObserveData<MainState>> = filterError

    fun getFilterListByRetry(context: Context, owner: LifecycleOwner) {
        // The lambda stores the helper it is handed in filterListRetryHelper, and the request
        // inside then passes that field to handleResponce.
        initializeRetryHelper(context, owner, filterListRetryHelper, { filterListRetryHelper = it }) {
            handleResponce(FILTER_LIST, { useCaseFlow { searchConfigTVUseCase() } }, { _, data ->
                filterList.postValue(data.filterListBody)
            }, filterListRetryHelper)
        }
    }

    fun observeFilterList(): LiveData<FilterListBody?> = filterList

    /**
     * Until a filter search has been made, the filter screen loads its lists and the match-all
     * search.
     */
    fun checkFilterListCallNeeded(): Boolean = lastFilterSearch == null

    /**
     * FILTER clears the filter page and its last-page flag, and PLAYER clears all three episode
     * paging values. Every other key resets only the shared offset, so SEARCH does not touch
     * searchPage.
     */
    fun resetPage(dataType: String) {
        val viewState = getCurrentViewState()
        when (dataType) {
            FILTER -> {
                viewState.filterPage = 0
                viewState.isLastPageFilter = false
            }
            PLAYER -> {
                viewState.episodePage = 0
                viewState.episodeOffset = 0
                viewState.isLastPageEpisode = false
            }
            else -> viewState.offset = 0
        }
        setViewState(viewState)
    }
    // endregion

    fun getCategoryListByRetry(context: Context, owner: LifecycleOwner) {
        initializeRetryHelper(context, owner, categoryListRetryHelper, SideFilterHandler(this, 1) as (RetryHelper) -> Unit) {
            handleResponce(CATEGORY_LIST, { mainRepository.getCategoryList() }, { _, data ->
                categoryList.postValue(data.categoryListResponse?.body?.categoryList?.let { ArrayList(it) })
            }, categoryListRetryHelper)
        }
    }

    fun observeCategoryList(): LiveData<ArrayList<CategoryItem>?> = categoryList

    fun getTVArchiveListByRetry(
        descriptor: String?,
        date: String,
        loadChannelList: Boolean,
        context: Context,
        owner: LifecycleOwner
    ) {
        initializeRetryHelper(context, owner, tvArchiveRetryHelper, { tvArchiveRetryHelper = it }) {
            handleResponce(LIVE_ARCHIVE, {
                // A null descriptor is sent as an empty string, and each request asks for
                // ARCHIVE_PAGE_SIZE rows.
                mainRepository.getArchiveList(descriptor ?: "", date, loadChannelList, ARCHIVE_PAGE_SIZE)
            }, { _, data ->
                tvArchiveRowList.postValue(data.archiveListResponse?.toArchiveRowList())
            }, tvArchiveRetryHelper)
        }
    }

    fun observeTVArchiveRowList(): LiveData<List<ArchiveRow>?> = tvArchiveRowList

    /**
     * Clearing uses setValue, so call it on the main thread.
     */
    fun clearTVArchiveRowList() {
        tvArchiveRowList.value = null
    }

    fun getTVLiveListByRetry(context: Context, owner: LifecycleOwner) {
        initializeRetryHelper(context, owner, tvLiveListRetryHelper, { tvLiveListRetryHelper = it }) {
            handleResponce(TV_LIVE_LIST, { mainRepository.getTVLiveList() }, { _, data ->
                tvLiveList.postValue(data.tvLiveListResponse?.body?.queryChannel?.let { ArrayList(it) })
            }, tvLiveListRetryHelper)
        }
    }

    fun observeTVLiveList(): LiveData<ArrayList<TVLiveData>?> = tvLiveList

    // region player side panels
    fun getEPGList(descriptor: String) {
        // No job or retry helper is kept for EPG, so each call starts a separate request.
        handleResponce(LIVE_EPG, { mainRepository.getEPGList(descriptor) },
            MainStateHandler(this, 1) as (State<MainState>, MainState) -> Unit)
    }

    fun observeLiveEPGList(): LiveData<ArrayList<EPGData>?> = liveEPGList

    /**
     * A null item counts as not a serial.
     */
    fun episodeShowNeeded(item: Filter?): Boolean = item?.isSerial == true

    fun getEpisodesByRetry(contentID: String, season: Int, context: Context, owner: LifecycleOwner) {
        initializeRetryHelper(context, owner, episodesRetryHelper, { episodesRetryHelper = it }) {
            // The page is read when the block runs, so a retry asks for the page that is current
            // at that moment.
            val page = getCurrentViewState().episodePage
            episodesJob = handleResponce(EPISODES, {
                useCaseFlow {
                    // The limit is EPISODE_PAGE_SIZE and the offset is page times that size.
                    // Example: page 2 gives limit 20 and offset 40.
                    getSerialTVUseCase(contentID, season, EPISODE_PAGE_SIZE, page * EPISODE_PAGE_SIZE)
                        .map { list ->
                            episodes.postValue(list?.let { ArrayList(it) })
                            val viewState = getCurrentViewState()
                            viewState.isLastPageEpisode = list.isNullOrEmpty()
                            viewState.episodePage = page + 1
                            // Example: after page 2 succeeds, episodePage becomes 3 and
                            // episodeOffset becomes 60. An empty or null list marks the last page
                            // but still advances both values.
                            viewState.episodeOffset = (page + 1) * EPISODE_PAGE_SIZE
                            // The current view state, already changed in place, is returned, and
                            // the success callback hands it to setViewState.
                            State.success(viewState, null)
                        }
                }
            }, { _, data -> setViewState(data) }, episodesRetryHelper, episodesJob)
        }
    }

    fun observeEpisodes(): LiveData<ArrayList<Episodes>?> = episodes

    /**
     * Replaces the stored list of the given type; null clears it.
     */
    fun resetList(type: String, list: ArrayList<Episodes>?) {
        // Only EPISODES is handled; any other type leaves every list unchanged.
        when (type) {
            EPISODES -> episodes.value = list
        }
    }

    /**
     * Clears only the list; the paging values stay, unlike resetEpisode.
     */
    fun consumeEpisodeList() {
        episodes.value = null
    }

    fun resetEpisode() {
        episodes.value = null
        resetEpisodePage()
    }

    fun resetEpisodePage() {
        val viewState = getCurrentViewState()
        viewState.episodePage = 0
        viewState.episodeOffset = 0
        viewState.isLastPageEpisode = false
        setViewState(viewState)
    }

    fun getProduct(contentID: String) {
        // The product is posted inside the use case mapping. productRetryHelper is passed even on
        // a direct call, when it may still be null.
        handleResponce(PLAYER, {
            useCaseFlow {
                getContentTVUseCase(contentID, mainService).map {
                    product.postValue(it)
                    State.success(MainState(), null)
                }
            }
        }, { _, _ -> }, productRetryHelper)
    }

    fun getProductByRetry(contentID: String, context: Context, owner: LifecycleOwner) {
        // The helper is stored before getProduct runs, so getProduct passes the new helper on.
        initializeRetryHelper(context, owner, productRetryHelper, { productRetryHelper = it }) {
            getProduct(contentID)
        }
    }

    fun observeProduct(): LiveData<Product?> = product

    fun consumeProduct() {
        product.value = null
    }

    fun getUserTicketStatus(nid: String) {
        // The previous ticket-status job is passed in and the new one stored, so
        // cancelTicketStatusCall reaches the latest request.
        ticketStatusJob = handleResponce(TICKET_STATUS, { mainRepository.getUsreTicketStatus(nid) },
            MainStateReducer(this, TICKET_STATUS) as (State<MainState>, MainState) -> Unit, job = ticketStatusJob,
            onFailed = MainStateUpdater(this, TICKET_STATUS) as (State<MainState>, MainState?) -> Boolean)
    }

    fun cancelTicketStatusCall() {
        ticketStatusJob?.let { if (it.isActive) it.cancel() }
    }

    fun observeTicketStatus(): LiveData<TicketStatus?> = ticketStatus

    /**
     * The program page carries the program's channel and its first episodes.
     */
    fun getProgramPageByRetry(programId: String, context: Context, owner: LifecycleOwner) {
        initializeRetryHelper(context, owner, programPageRetryHelper, { programPageRetryHelper = it }) {
            handleResponce(PROGRAM_PAGE, { mainRepository.getProgramPage(programId) }, { _, data ->
                val body = data.programPageResponse?.body
                // The channel is taken from the first program in the page, and is null when there
                // is none.
                programChannel = body?.queryProgram?.firstOrNull()?.channel
                val list = body?.getProgram?.episodes
                val viewState = getCurrentViewState()
                // The next page starts after the episodes already loaded. Example: 20 episodes
                // here set the offset to 20.
                viewState.programEpisodeOffset = list?.size ?: 0
                setViewState(viewState)
                programEpisodes.postValue(list?.let { ArrayList(it) })
            }, programPageRetryHelper)
        }
    }

    /**
     * Loads the program's next page of episodes after those already loaded. An empty page is the
     * last one.
     */
    fun getProgramEpisodesByRetry(programId: String, context: Context, owner: LifecycleOwner) {
        initializeRetryHelper(context, owner, programEpisodesRetryHelper, { programEpisodesRetryHelper = it }) {
            // The offset is read when the block runs, so a retry requests from the offset current
            // at that moment.
            val offset = getCurrentViewState().programEpisodeOffset
            handleResponce(PROGRAM_EPISODES, {
                mainRepository.getProgramEpisodes(programId, PROGRAM_EPISODE_PAGE_SIZE, offset)
            }, { _, data ->
                val list = data.episodeListResponse
                val viewState = getCurrentViewState()
                // Example: offset 20 and 15 returned episodes give 35. An empty page leaves the
                // offset at 20 and marks the last page.
                viewState.programEpisodeOffset = offset + (list?.size ?: 0)
                viewState.isLastPageProgramEpisode = list.isNullOrEmpty()
                setViewState(viewState)
                programEpisodes.postValue(list?.let { ArrayList(it) })
            }, programEpisodesRetryHelper)
        }
    }

    fun observeProgramEpisodes(): LiveData<ArrayList<ProgramEpisode>?> = programEpisodes

    /**
     * Clears the list as well as the paging, so the next load starts from an empty list at offset
     * 0.
     */
    fun resetProgramEpisodePage() {
        programEpisodes.value = null
        val viewState = getCurrentViewState()
        viewState.programEpisodeOffset = 0
        viewState.isLastPageProgramEpisode = false
        setViewState(viewState)
    }

    /**
     * The ticket token goes to the stream request as the item's gishe token.
     */
    fun getMovieByRetry(item: Player, ticketToken: String, context: Context, owner: LifecycleOwner) {
        // The copies leave the caller's item unchanged. When ekranData is null the copy keeps it
        // null and carries no token.
        val ticketItem = item.copy(ekranData = item.ekranData?.copy(gisheToken = ticketToken))
        initializeRetryHelper(context, owner, movieRetryHelper, HomeListViewHolderAction(this, 1) as (RetryHelper) -> Unit) {
            // The block sends the copy carrying the token, not the item that was passed in.
            handleResponce(PLAYER, { GetMovieRequest(ticketItem, this)() }, { _, data ->
                movie.postValue(data.playerInfoResponse?.body)
            }, movieRetryHelper)
        }
    }

    fun observeMovie(): LiveData<Movie?> = movie

    fun getContinueWatching(nid: String) {
        // The position is stored rather than posted, so it is only read through
        // getAndResetPlayerContinueWatching.
        handleResponce(CONTINUE_WATCHING, { mainRepository.getContinueWatching(nid) }, { _, data ->
            playerContinueWatching = data.continueWatchingResponse?.body.getContinueWatchPosition()
        }, showErrorMessage = false)
    }

    /**
     * The position is handed out once; later calls return null until it is loaded again.
     */
    fun getAndResetPlayerContinueWatching(): Long? {
        val position = playerContinueWatching
        playerContinueWatching = null
        return position
    }

    /**
     * The phone number is read from the stored token's claims.
     */
    fun getUserPhoneNumber(): String? =
        userGlobalState.state.value?.authorizationJWT?.let { JWT(it).getClaim("phone").asString() }

    /**
     * The thresholds are checked from the highest down with >=, so the first match wins. A height
     * equal to QUALITY_HD_HEIGHT maps to HD, and anything below QUALITY_LOW_HEIGHT is unknown.
     */
    fun getPlayerQualityType(height: Int): QualityType = when {
        height >= Constants.QUALITY_4K_HEIGHT -> QualityType.QUALITY_4K
        height >= Constants.QUALITY_2K_HEIGHT -> QualityType.QUALITY_2K
        height >= Constants.QUALITY_FULL_HD_HEIGHT -> QualityType.QUALITY_FULL_HD
        height >= Constants.QUALITY_HD_HEIGHT -> QualityType.QUALITY_HD
        height >= Constants.QUALITY_MEDIUM_HEIGHT -> QualityType.QUALITY_MEDIUM
        height >= Constants.QUALITY_LOW_HEIGHT -> QualityType.QUALITY_LOW
        else -> QualityType.QUALITY_UNKNOWN
    }

    /**
     * Unknown heights get the generic quality title.
     */
    fun getVideoQualityTitle(height: Int): Int = when (getPlayerQualityType(height)) {
        QualityType.QUALITY_4K -> R.string.quality_4k
        QualityType.QUALITY_2K -> R.string.quality_2k
        QualityType.QUALITY_FULL_HD -> R.string.quality_full_hd
        QualityType.QUALITY_HD -> R.string.quality_hd
        QualityType.QUALITY_MEDIUM -> R.string.quality_medium
        QualityType.QUALITY_LOW -> R.string.quality_low
        QualityType.QUALITY_UNKNOWN -> R.string.quality
    }

    /**
     * Titles of the speeds the player's speed panel offers; any other speed counts as normal.
     */
    fun getVideoSpeedTitle(speed: Float): Int = when (speed) {
        // Speeds are matched by exact Float equality, so 1.0f and 2.0f both fall to normal.
        0.5f -> R.string.slow
        0.75f -> R.string.medium
        1.25f -> R.string.fast
        1.5f -> R.string.very_fast
        else -> R.string.normal
    }

    /**
     * Holding the seek key past the first step switches to the larger seek increment.
     */
    fun calculatePlayerTimeBarIncrement(upDuration: Long): Long =
        if (upDuration > Constants.PLAYER_TIME_BAR_STEP_ONE_SPEED) Constants.PLAYER_HIGHER_SPEED_TIME_INCREMENT
        else Constants.PLAYER_DEFAULT_TIME_INCREMENT

    fun getMovieTags(nid: String) {
        // Success posts the response body, which is null when the response is missing.
        handleResponce(MOVIE_TAGS, { mainRepository.getMovieTags(nid) }, { _, data ->
            movieTags.postValue(data.movieTagsResponse?.body)
        }, showErrorMessage = false)
    }

    fun observeMovieTags(): MutableLiveData<ArrayList<MovieTag>?> = movieTags

    /**
     * With showJustForChange, a status equal to the last one is not posted again.
     */
    fun getNetworkStatus(playerType: PlayerType, showJustForChange: Boolean) {
        handleResponce(NETWORK_STATUS, { mainRepository.getNetworkStatus(playerType) }, { _, data ->
            val status = data.networkStatusResponse?.body
            // Without showJustForChange every response is posted. With it, a status is posted only
            // when it differs from the last posted value, as compared by NetworkStatus equality.
            if (!showJustForChange || status != networkStatus.value) networkStatus.postValue(status)
        }, showErrorMessage = false)
    }

    fun observeNetworkStatus(): LiveData<NetworkStatus?> = networkStatus

    /**
     * Uses setValue, so call it on the main thread. Episodes, program episodes and their paging
     * are left untouched.
     */
    fun clearStatePlayer() {
        movieTags.value = null
        movie.value = null
        playerContinueWatching = null
        networkStatus.value = null
        ticketStatus.value = null
        product.value = null
    }
    // endregion

    companion object {
        /**
         * Request keys: updateLoading maps them to loading flags and resetPage to paging values,
         * and ErrorObserveData carries them.
         */
        const val USER_INFO = "userInfo"
        const val LOGOUT = "logout"
        const val CHANGE_TOKEN = "changeToken"
        const val HOME = "home"
        const val SEARCH = "search"
        const val ARCHIVE_SEARCH = "archiveSearch"
        const val FILTER = "filter"
        const val FILTER_LIST = "filterList"
        const val CATEGORY_LIST = "categoryList"
        const val LIVE_ARCHIVE = "liveArchive"
        const val TV_LIVE_LIST = "tvLiveList"
        const val LIVE_EPG = "liveEPG"
        const val EPISODES = "episodes"
        const val PLAYER = "player"
        const val PROGRAM_PAGE = "programPage"
        const val PROGRAM_EPISODES = "programEpisodes"
        const val TICKET_STATUS = "ticketStatus"
        const val MOVIE_TAGS = "movieTags"
        const val NETWORK_STATUS = "networkStatus"
        const val CONTINUE_WATCHING = "continueWatching"

        /**
         * Rows requested per archive call.
         */
        const val ARCHIVE_PAGE_SIZE = 50
        /**
         * Episodes requested per page, and also the multiplier that turns a page number into an
         * offset.
         */
        const val EPISODE_PAGE_SIZE = 20
        /**
         * Episodes requested per program-episode page; the next offset grows by the number
         * actually returned.
         */
        const val PROGRAM_EPISODE_PAGE_SIZE = 20

        // These callbacks return the Unit object (Unit?), as the Java handlers that wrap them hand
        // their result back.

        @JvmStatic
        fun updateEPGList(viewModel: MainViewModel, state: State<MainState>, data: MainState): Unit? {
            // Posts the EPG data, or null when the response is missing.
            viewModel.liveEPGList.postValue(data.epgListResponse?.data)
            return Unit
        }

        @JvmStatic
        fun setCategoryListRetryHelper(viewModel: MainViewModel, retryHelper: RetryHelper): Unit? {
            // Stores the helper as the categoryList setter lambda would.
            viewModel.categoryListRetryHelper = retryHelper
            return Unit
        }

        @JvmStatic
        fun setMovieRetryHelper(viewModel: MainViewModel, retryHelper: RetryHelper): Unit? {
            viewModel.movieRetryHelper = retryHelper
            return Unit
        }

        @JvmStatic
        fun updateUserTicketStatus(key: String, viewModel: MainViewModel, state: State<MainState>, data: MainState): Unit? {
            // Posts the ticket status body, or null when the response is missing.
            viewModel.ticketStatus.postValue(data.ticketStatusResponse?.body)
            return Unit
        }

        /**
         * A failed status check shows no message; the content is then treated as without ticket.
         */
        @JvmStatic
        fun handleUserTicketStatusError(key: String, viewModel: MainViewModel, state: State<MainState>, data: MainState?): Boolean {
            // Posting null also clears any status left from an earlier check, and false goes back
            // as the handler's result.
            viewModel.ticketStatus.postValue(null)
            return false
        }
    }
}
