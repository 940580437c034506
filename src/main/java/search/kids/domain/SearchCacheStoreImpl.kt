/*
 * Keeps a SearchRepository and a SettingsSource for SearchCacheStore but declares no members.
 */
package search.kids.domain

import datasource.SettingsSource
import search.data.SearchRepository

class SearchCacheStoreImpl(
    private val source: SearchRepository,
    private val settings: SettingsSource
) : SearchCacheStore {
}
