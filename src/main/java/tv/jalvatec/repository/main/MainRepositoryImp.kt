/*
 * Fetches the main screen's data from three injected services and exposes each request as a cold
 * Flow of State. It covers EPG, archives, program pages, episodes, watch history, tickets, movies,
 * categories, network status, token change and logout. Almost every method follows one pattern:
 * emit State.loading(), run the service call through safeApiCall on Dispatchers.IO to get an
 * ApiResult, then emit the State built by an anonymous ApiExtractor whose onSuccess puts the
 * response into one MainState field. getArchiveList instead merges several calls through
 * combineArchiveCalls, using day bounds from the two date helpers. Nothing runs until a flow is
 * collected, and each collection repeats the request.
 */
package tv.jalvatec.repository.main

import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.jalvatec.api.auth.AuthService
import tv.jalvatec.api.auth.response.ChangeTokenResponse
import tv.jalvatec.api.auth.response.LogoutResponse
import tv.jalvatec.api.auth.response.PlayerInfoResponse
import tv.jalvatec.api.main.MainService
import tv.jalvatec.api.main.MainServiceOak
import tv.jalvatec.api.main.request.PlayerType
import tv.jalvatec.api.main.request.NetworkStatusBody
import tv.jalvatec.api.auth.request.token.ChangeTokenRequest
import tv.jalvatec.api.main.response.ArchiveListResponse
import tv.jalvatec.api.main.response.CategoryItemListResponse
import tv.jalvatec.api.main.response.CategoryListResponse
import tv.jalvatec.api.main.response.ChannelListResponse
import tv.jalvatec.api.main.response.EPGListResponse
import tv.jalvatec.api.main.response.MovieTagsResponse
import tv.jalvatec.api.main.response.NetworkStatusResponse
import tv.jalvatec.api.main.response.ProgramEpisodesResponse
import tv.jalvatec.api.main.response.ProgramPageResponse
import tv.jalvatec.api.main.response.TicketStatusResponse
import tv.jalvatec.api.main.response.WatchHistoryResponse
import tv.jalvatec.model.ArchivePageData
import tv.jalvatec.model.Player
import tv.jalvatec.repository.safeApiCall
import tv.jalvatec.ui.main.state.CategoryContentState
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.repository.main.ModelExtractor as ApiExtractor
import tv.jalvatec.utils.api.ApiResult
import tv.jalvatec.utils.keys.PreferenceKeys
import tv.jalvatec.utils.states.State
import tv.jalvatec.utils.states.state.UserState
import tv.jalvatec.utils.tools.generateApiTimeStamp

/**
 * Keeps no cached results. Each call builds a fresh MainState with only the field it filled as a
 * named argument, so every other MainState field stays at its constructor default.
 */
class MainRepositoryImp(
    private val mainService: MainService,
    private val authService: AuthService,
    private val mainServiceOak: MainServiceOak,
    val sharedPreferences: SharedPreferences
) : MainRepository {

    /**
     * Collectors see two emissions: loading first, then whatever State extract() builds from the
     * ApiResult.
     */
    override suspend fun getEPGList(descriptor: String): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            val result = safeApiCall(Dispatchers.IO) { mainService.getEPGList(descriptor) }

            // onSuccess only maps the decoded response to MainState. How a non-success ApiResult
            // becomes a State is left to ApiExtractor.extract().
            emit(object : ApiExtractor<EPGListResponse, MainState>(result) {
                override fun onSuccess(data: EPGListResponse): MainState =
                    MainState(epgListResponse = data)
            }.extract())

        }

    /**
     * Builds one ArchivePageData from the clip and non-clip archive lists for the day in date,
     * plus the live channel list when asked. Any part that does not come back as ApiResult.Success
     * is replaced by null instead of failing the whole request. This flow therefore always ends
     * with State.success, even if every call failed, and readers of ArchivePageData must accept
     * null lists.
     */
    override suspend fun getArchiveList(
        descriptor: String,
        date: String,
        loadChannelList: Boolean,
        first: Int,
        offset: Int
    ): Flow<State<MainState>> =
        flow {
            // The channel list is only fetched together with the archive when requested
            if (loadChannelList) {
                // coroutineScope parents the async calls and does not return until all three
                // finish. If one of them throws instead of returning an ApiResult, the scope
                // cancels the others.
                coroutineScope {
                    emit(State.loading())

                    // All three requests start before the first await, so they run concurrently
                    // and the wait is roughly the slowest call rather than the sum of all three.
                    val channelListResponseCall =
                        async { safeApiCall(Dispatchers.IO) { mainService.getTVLiveList() } }
                    val archiveClipListResponse =
                        async {
                            safeApiCall(Dispatchers.IO) {
                                mainService.getArchiveClipList(
                                    descriptor,
                                    getArchiveFromDate(date),
                                    getArchiveToDate(date),
                                    first,
                                    offset
                                )
                            }
                        }
                    val archiveNonClipListResponse =
                        async {
                            safeApiCall(Dispatchers.IO) {
                                mainService.getArchiveNonClipList(
                                    descriptor,
                                    getArchiveFromDate(date),
                                    getArchiveToDate(date),
                                    first,
                                    offset
                                )
                            }
                        }

                    // Awaiting in this order does not serialize the work; it only collects results
                    // that are already running. Any non-Success result is flattened to null here.
                    val channelListResponse =
                        channelListResponseCall.await().let { if (it is ApiResult.Success) it.data else null }
                    val archiveClipList =
                        archiveClipListResponse.await().let { if (it is ApiResult.Success) it.data else null }
                    val archiveNonClipList =
                        archiveNonClipListResponse.await().let { if (it is ApiResult.Success) it.data else null }

                    emit(
                        State.success(
                            MainState(
                                archiveListResponse = combineArchiveCalls(
                                    channelListResponse,
                                    archiveClipList,
                                    archiveNonClipList
                                )
                            ),
                            null
                        )
                    )

                }
            } else {
                // Without the channel list, the two archive calls run one after the other inside
                // the flow, not in parallel. combineArchiveCalls then gets null for the channel
                // list.
                emit(State.loading())
                val clipList = safeApiCall(Dispatchers.IO) {
                    mainService.getArchiveClipList(
                        descriptor,
                        getArchiveFromDate(date),
                        getArchiveToDate(date),
                        first,
                        offset
                    )
                }.let { if (it is ApiResult.Success) it.data else null }
                val nonClipList = safeApiCall(Dispatchers.IO) {
                    mainService.getArchiveNonClipList(
                        descriptor,
                        getArchiveFromDate(date),
                        getArchiveToDate(date),
                        first,
                        offset
                    )
                }.let { if (it is ApiResult.Success) it.data else null }
                emit(
                    State.success(
                        MainState(
                            archiveListResponse = combineArchiveCalls(
                                null,
                                clipList,
                                nonClipList
                            )
                        ),
                        null
                    )
                )
            }
        }


    /**
     * Emits loading, then the program page stored in programPageResponse.
     */
    override suspend fun getProgramPage(programId: String): Flow<State<MainState>> = flow {
        emit(State.loading())
        val result = safeApiCall(Dispatchers.IO) { mainService.getProgramPage(programId) }
        emit(object : ApiExtractor<ProgramPageResponse, MainState>(result) {
            override fun onSuccess(data: ProgramPageResponse): MainState =
                MainState(programPageResponse = data)
        }.extract())
    }

    override suspend fun getProgramEpisodes(
        programId: String,
        first: Int,
        offset: Int
    ): Flow<State<MainState>> = flow {
        emit(State.loading())
        val result = safeApiCall(Dispatchers.IO) {
            mainService.getProgramEpisodes(programId, first, offset)
        }
        emit(object : ApiExtractor<ProgramEpisodesResponse, MainState>(result) {
            // Keeps only the episodes of the first entry in queryProgram. An empty queryProgram
            // gives a null episodeListResponse inside a success state rather than an error.
            override fun onSuccess(data: ProgramEpisodesResponse): MainState =
                MainState(
                    episodeListResponse = (
                        data.body.queryProgram.firstOrNull()?.episodes
                    )
                )
        }.extract())

    }

    /**
     * The watch history for nid comes from mainServiceOak, not mainService, and fills
     * continueWatchingResponse.
     */
    override suspend fun getContinueWatching(nid: String): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            val result = safeApiCall(Dispatchers.IO) { mainServiceOak.getUserWatchHistory(nid) }
            emit(object : ApiExtractor<WatchHistoryResponse, MainState>(result) {
                override fun onSuccess(data: WatchHistoryResponse): MainState =
                    MainState(continueWatchingResponse = data)
            }.extract())

        }

    /**
     * Ticket status for nid is also read from mainServiceOak and stored whole in
     * ticketStatusResponse.
     */
    override suspend fun getUsreTicketStatus(nid: String): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            val result = safeApiCall(Dispatchers.IO) { mainServiceOak.getUserTicketStatus(nid) }
            emit(object : ApiExtractor<TicketStatusResponse, MainState>(result) {
                override fun onSuccess(data: TicketStatusResponse): MainState =
                    MainState(ticketStatusResponse = data)
            }.extract())

        }

    override suspend fun getMovie(
        contentID: String,
        token: String,
        userId: String,
        client: String,
        item: Player,
        isEkranFilm: Boolean,
        gishehToken: String
    ): Flow<State<MainState>> = flow {
        emit(State.loading())
        val result = safeApiCall(Dispatchers.IO) {
            // isEkranFilm picks the endpoint: getkranMovie with both token and gishehToken,
            // otherwise movie with token alone. Both calls must decode to PlayerInfoResponse,
            // because a single extractor handles either result.
            if (isEkranFilm) mainServiceOak.getkranMovie(contentID, token, gishehToken) else mainServiceOak.movie(contentID, token)
        }
        emit(object : ApiExtractor<PlayerInfoResponse, MainState>(result) {
            override fun onSuccess(data: PlayerInfoResponse): MainState =
                MainState(playerInfoResponse = data)
        }.extract())
    }

    /**
     * Reads only local storage, so no loading state is emitted and one State is the flow's only
     * emission. With no stored token, the result is State.error with a null payload, an empty
     * message and code -1.
     */
    override suspend fun getUserInfo(): Flow<State<MainState>> =
        flow {
            val state: State<MainState> = getUserState()?.let {
                State.success(
                    MainState(
                        userState = it
                    ),
                    null
                )
            } ?: State.error(null, "", -1)
            emit(state)
        }

    override suspend fun getNetworkStatus(playerType: PlayerType): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            // The player type is sent as its toString() text inside NetworkStatusBody, so changing
            // that text changes what the server receives.
            val result =
                safeApiCall(Dispatchers.IO) { mainService.getNetworkStatus(NetworkStatusBody(playerType.toString())) }
            emit(object : ApiExtractor<NetworkStatusResponse, MainState>(result) {
                override fun onSuccess(data: NetworkStatusResponse): MainState =
                    MainState(networkStatusResponse = data)
            }.extract())
        }

    /**
     * Makes the same live channel request that getArchiveList makes, but stores the whole
     * ChannelListResponse in tvLiveListResponse.
     */
    override suspend fun getTVLiveList(): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            val result = safeApiCall(Dispatchers.IO) { mainService.getTVLiveList() }
            emit(object : ApiExtractor<ChannelListResponse, MainState>(result) {
                override fun onSuccess(data: ChannelListResponse): MainState =
                    MainState(tvLiveListResponse = data)
            }.extract())

        }

    override suspend fun getMovieTags(nid: String): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            // Tags for nid are fetched from mainServiceOak and stored whole in movieTagsResponse.
            val result = safeApiCall(Dispatchers.IO) { mainServiceOak.getMovieTags(nid) }
            emit(object : ApiExtractor<MovieTagsResponse, MainState>(result) {
                override fun onSuccess(data: MovieTagsResponse): MainState =
                    MainState(movieTagsResponse = data)
            }.extract())

        }

    /**
     * Synchronous, and used by getUserInfo. PreferenceKeys.run brings getToken into scope. It
     * returns null when no token is stored; otherwise it decodes the token with JWT and hands it
     * to the auth package's getUserState. A malformed token makes the JWT constructor throw, and
     * nothing here catches it.
     */
    override fun getUserState(): UserState? = PreferenceKeys.run { sharedPreferences.getToken() }?.let {
        tv.jalvatec.repository.auth.getUserState(
            JWT(it)
        )
    }

    override suspend fun getCategoryList(): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            // The category list comes from mainServiceOak and is stored whole in
            // categoryListResponse.
            val result = safeApiCall(Dispatchers.IO) { mainServiceOak.getCategoryList() }
            emit(
                object : ApiExtractor<CategoryListResponse, MainState>(result) {
                    override fun onSuccess(data: CategoryListResponse): MainState =
                        MainState(categoryListResponse = data)
                }.extract()
            )
        }

    override suspend fun getCategoryContents(
        contentMetaId: String,
        first: Int,
        offset: Int
    ): Flow<State<CategoryContentState>> =
        flow {
            emit(State.loading())
            val result = safeApiCall(Dispatchers.IO) {
                mainServiceOak.getCategoryItemList(
                    contentMetaId,
                    first,
                    offset
                )
            }
            // Unlike the other methods, success is mapped by the response's own extractModel,
            // which receives offset. The flow's type is State<CategoryContentState> instead of
            // State<MainState>.
            emit(object : ApiExtractor<CategoryItemListResponse, CategoryContentState>(result) {
                override fun onSuccess(data: CategoryItemListResponse): CategoryContentState =
                    data.extractModel(offset)
            }.extract())
        }

    override suspend fun changeToken(
        token: String,
        profileID: String
    ): Flow<State<MainState>> =
        flow {
            emit(State.loading())
            // Only profileID goes into ChangeTokenRequest; the response fills changeTokenResponse.
            val result = safeApiCall(Dispatchers.IO) { authService.changeToken(ChangeTokenRequest(profileID)) }
            emit(object : ApiExtractor<ChangeTokenResponse, MainState>(result) {
                override fun onSuccess(data: ChangeTokenResponse): MainState =
                    MainState(changeTokenResponse = data)
            }.extract())
        }

    override suspend fun logoutUser(): Flow<State<MainState>> =
        flow {
            // No loading state is emitted before the call, so collectors get a single State.
            val result = safeApiCall(Dispatchers.IO) { authService.logoutUser() }
            emit(object : ApiExtractor<LogoutResponse, MainState>(result) {
                override fun onSuccess(data: LogoutResponse): MainState =
                    MainState(logoutResponse = data)
            }.extract())
        }

    private fun combineArchiveCalls(
        channelListResponse: ChannelListResponse?,
        archiveClipListResponse: ArchiveListResponse?,
        archiveNonClipListResponse: ArchiveListResponse?
    ): ArchivePageData {
        // Takes episodes only from the first channel in each archive response. A null response, a
        // null body or an empty queryChannel yields a null list, while channelList keeps every
        // channel of the live list.
        return ArchivePageData(
            channelList = channelListResponse?.body?.queryChannel,
            archiveClipList = archiveClipListResponse?.body?.queryChannel?.let { it.firstOrNull() }?.episodes,
            archiveNonClipList = archiveNonClipListResponse?.body?.queryChannel?.let { it.firstOrNull() }?.episodes
        )
    }

    // Start of the given day (date is in milliseconds) as an API timestamp
    private fun getArchiveFromDate(date: String): String =
        date.toLongOrNull()?.let {
            // Calendar.getInstance() uses the device's default time zone, so the start of the day
            // is local midnight. For example, a date holding the milliseconds of 15:30 local time
            // becomes 00:00:00 of that same day before generateApiTimeStamp formats it. A date
            // that does not parse as a Long yields an empty string, which is passed to the API as
            // is.
            Calendar.getInstance().apply {
                timeInMillis = it
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.time.generateApiTimeStamp()
        } ?: ""

    // End of the given day (date is in milliseconds) as an API timestamp
    private fun getArchiveToDate(date: String): String =
        date.toLongOrNull()?.let {
            // Mirrors getArchiveFromDate but sets 23:59:59, so the pair spans one local day. Both
            // helpers receive the same date string, which keeps the range within that single day.
            Calendar.getInstance().apply {
                timeInMillis = it
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }.time.generateApiTimeStamp()
        } ?: ""

}
