package app.cache

/**
 * Holds an [owner] reference and a list of [items].
 */
internal class PageCache(val owner: ts.a_2) {
	/**
	 * ArrayList is unsynchronized; callers using it from several threads must coordinate access.
	 */
	val items = ArrayList<PlayerProgressObserver>()
}
