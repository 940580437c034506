package app.items

import kotlinx.coroutines.flow.Flow
import videos.WatchedVideo

/**
 * Adds nothing of its own; every member comes from Flow over List<WatchedVideo>.
 */
abstract class ItemList: Flow<List<WatchedVideo>> {

}
