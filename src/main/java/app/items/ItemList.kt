package app.items

import nq.e_2
import videos.WatchedVideo

/**
 * Adds nothing of its own; every member comes from e_2 over List<WatchedVideo>.
 */
class ItemList: e_2<List<WatchedVideo>> {

}
