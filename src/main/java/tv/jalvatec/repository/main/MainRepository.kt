/*
 * Declares the data operations the main screens depend on: live channels, EPG, archives, episodes,
 * categories, movies, user info, ticket status, logout and token changes. All but getUserState are
 * suspend functions returning a Flow of State, so callers collect results instead of receiving a
 * value directly. Only getCategoryContents wraps CategoryContentState; every other Flow wraps
 * MainState.
 */
package tv.jalvatec.repository.main

import kotlinx.coroutines.flow.Flow
import tv.jalvatec.api.main.request.PlayerType
import tv.jalvatec.model.Player
import tv.jalvatec.ui.main.state.CategoryContentState
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.states.State
import tv.jalvatec.utils.states.state.UserState

interface MainRepository {
    suspend fun getTVLiveList(): Flow<State<MainState>>

    suspend fun getEPGList(descriptor: String): Flow<State<MainState>>

    suspend fun getProgramEpisodes(
        programId: String, first: Int, offset: Int
    ): Flow<State<MainState>>

    /**
     * offset defaults to 0, so callers may leave it out.
     */
    suspend fun getArchiveList(
        descriptor: String,
        date: String,
        loadChannelList: Boolean,
        first: Int,
        offset: Int = 0,
    ): Flow<State<MainState>>

    suspend fun getContinueWatching(nid: String): Flow<State<MainState>>
    suspend fun getMovieTags(nid: String): Flow<State<MainState>>
    suspend fun getNetworkStatus(playerType: PlayerType): Flow<State<MainState>>
    suspend fun getUserInfo(): Flow<State<MainState>>

    suspend fun getCategoryContents(
        contentMetaId: String,
        first: Int,
        offset: Int
    ): Flow<State<CategoryContentState>>

    suspend fun getCategoryList(): Flow<State<MainState>>

    suspend fun getProgramPage(programId: String): Flow<State<MainState>>

    suspend fun getUsreTicketStatus(nid: String): Flow<State<MainState>>

    /**
     * isEkranFilm and gishehToken default to false and an empty string, so callers that do not use
     * them can pass only the first five arguments.
     */
    suspend fun getMovie(
        contentID: String,
        token: String,
        userId: String,
        client: String,
        item: Player,
        isEkranFilm: Boolean = false,
        gishehToken: String = "",
    ): Flow<State<MainState>>
    
     /**
      * Unlike the rest, this is a plain synchronous call that returns the current UserState or
      * null, with no Flow wrapper.
      */
     fun getUserState(): UserState?

    suspend fun logoutUser(): Flow<State<MainState>>

    suspend fun changeToken(
        token: String,
        profileID: String,
    ): Flow<State<MainState>>

}
