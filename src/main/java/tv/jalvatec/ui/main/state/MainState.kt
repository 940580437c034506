package tv.jalvatec.ui.main.state

import tv.jalvatec.api.auth.response.ChangeTokenResponse
import tv.jalvatec.api.auth.response.LogoutResponse
import tv.jalvatec.api.auth.response.PlayerInfoResponse
import tv.jalvatec.api.main.response.CategoryListResponse
import tv.jalvatec.api.main.response.ChannelListResponse
import tv.jalvatec.api.main.response.EPGListResponse
import tv.jalvatec.api.main.response.MovieTagsResponse
import tv.jalvatec.api.main.response.NetworkStatusResponse
import tv.jalvatec.api.main.response.ProgramPageResponse
import tv.jalvatec.api.main.response.TicketStatusResponse
import tv.jalvatec.api.main.response.WatchHistoryResponse
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.FilterListBody
import tv.jalvatec.api.main.response.model.ProgramEpisode
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.model.ArchivePageData
import tv.jalvatec.model.Search
import tv.jalvatec.utils.states.state.UserState

/**
 * State of MainViewModel. A repository call fills only its own response field; the loading flags
 * and page offsets are kept by the view model across calls.
 */
data class MainState(
    // responses
    var tvLiveListResponse: ChannelListResponse? = null,
    var epgListResponse: EPGListResponse? = null,
    var archiveListResponse: ArchivePageData? = null,
    var programPageResponse: ProgramPageResponse? = null,
    var episodeListResponse: List<ProgramEpisode>? = null,
    var continueWatchingResponse: WatchHistoryResponse? = null,
    var playerInfoResponse: PlayerInfoResponse? = null,
    var changeTokenResponse: ChangeTokenResponse? = null,
    var logoutResponse: LogoutResponse? = null,
    var ticketStatusResponse: TicketStatusResponse? = null,
    var networkStatusResponse: NetworkStatusResponse? = null,
    var movieTagsResponse: MovieTagsResponse? = null,
    var categoryListResponse: CategoryListResponse? = null,
    var userState: UserState? = null,

    // search and filter results
    var programList: List<ProgramItem>? = null,
    var searchList: List<Search>? = null,
    var filterList: List<Filter>? = null,
    var filterListBody: FilterListBody? = null,
    var offset: Int = 0,
    var canLoadMore: Boolean = false,
    var searchPage: Int = 0,
    var filterPage: Int = 0,
    var isLastPageFilter: Boolean = false,

    // loading
    var isLoading: Boolean = false,
    var isFilterLoading: Boolean = false,
    var isLoadingFilter: Boolean = false,
    var isLoadingHomeList: Boolean = false,
    var isLoadingTVLiveList: Boolean = false,
    var isLoadingLiveArchive: Boolean = false,
    var isLoadingLiveEPG: Boolean = false,
    var isLoadingCategoryList: Boolean = false,
    var isLoadingPlayer: Boolean = false,
    var isLoadingEpisodes: Boolean = false,
    var isLoadingProgramPage: Boolean = false,
    var isLoadingProgramEpisodes: Boolean = false,

    // paging
    var episodePage: Int = 0,
    var episodeOffset: Int = 0,
    var isLastPageEpisode: Boolean = false,
    var programEpisodeOffset: Int = 0,
    var isLastPageProgramEpisode: Boolean = false
) : BaseViewModelState()
