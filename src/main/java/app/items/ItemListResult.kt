package app.items

import nq.e_2
import videos.WatchedVideo

/**
 * Same shape as ItemList but a distinct type, so the two aren't interchangeable.
 */
class ItemListResult:e_2<List<WatchedVideo>> {

}
