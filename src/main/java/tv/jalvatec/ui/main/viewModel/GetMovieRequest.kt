/*
 * Callable use case that fetches a movie for a Player, using the view model's repository, gson and
 * client.
 */
package tv.jalvatec.ui.main.viewModel

import kotlinx.coroutines.flow.Flow
import tv.jalvatec.model.Player
import tv.jalvatec.ui.main.state.MainState
import tv.jalvatec.utils.states.State

class GetMovieRequest(private val item: Player, private val model: MainViewModel) {

    suspend operator fun invoke(): Flow<State<MainState>> {
        // Without ekranData the device ID and the gisheToken become empty strings.
        val deviceID = item.ekranData?.token ?: ""
        val deviceGisheToken = item.ekranData?.gisheToken ?: ""
        // The client object is serialized to JSON with the view model's gson, and the repository's
        // flow is returned as it is, without being collected here.
        return model.mainRepository.getMovie(
            item.contentID,
            deviceID,
            "",
            model.gson.toJson(model.getClient()),
            item,
            false,
            deviceGisheToken
        )
    }
}
