/*
 * Marks a flow of WatchedVideo lists and adds no members.
 */
package app.items

import kotlinx.coroutines.flow.Flow
import videos.WatchedVideo

abstract class ItemListResult:Flow<List<WatchedVideo>> {

}
