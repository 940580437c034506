package app.cache

import org.koin.core.Koin

/**
 * Holds an [owner] reference and a list of [items].
 */
internal class PageCache(val owner: Koin) {
	/**
	 * ArrayList is unsynchronized; callers using it from several threads must coordinate access.
	 */
	val items = ArrayList<PlayerProgressObserver>()
}
