package app.search.mapper

import app.search.SearchEngine
import search.SearchProvider
import search.SearchReference

/**
 * Maps a reference of the search response to the app's SearchReference, engine for engine.
 */
fun app.search.SearchReference.toSearchReference(): SearchReference =
    SearchReference(
        provider = when (provider) {
            SearchEngine.SEARCHIA -> SearchProvider.SEARCHIA
            SearchEngine.JALVATEC -> SearchProvider.JALVATEC
        },
        ref = ref
    )
