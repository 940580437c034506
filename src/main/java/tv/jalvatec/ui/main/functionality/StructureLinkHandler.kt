/*
 * Splits link URLs into path segments and sends HomeFragment to a page chosen by the segment at
 * index 1. handleLink opens the player or structure page, and loadStructureLink picks structure or
 * meta loading.
 */
package tv.jalvatec.ui.main.functionality

import java.net.URL

import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.ui.main.HomeFragment

const val HOME_PAGE = "MovieSeries"
const val KIDS_PAGE = "kids"

/**
 * For example, path "/play/123" splits to ["", "play", "123"], so the kind sits at index 1. A null
 * or blank link gives null, and text that is not a URL makes URL throw.
 */
fun getPathSegments(linkURL: String?): List<String>? =
    linkURL?.takeIf { it.isNotBlank() }?.let {
        URL(it).path.split("/")
    }

fun HomeFragment.handleLink(
    link: String?,
    filter: Filter? = null
) {
    // A filter takes precedence, and the link is then not read at all.
    if (filter == null) {
        getPathSegments(link)?.also { segments ->
            if (segments.size == 3) {
                when (segments[1]) {
                    "play" -> openPlayerPage(contentID = segments[2])
                    "s" -> openStructurePage(link)
                    "row" -> openStructurePage(link)
                    "t" -> openStructurePage(link)
                }
            }
        }
    } else openPlayerPage(filter)
}

fun HomeFragment.loadStructureLink(pathSegments: List<String>) {
    // The list needs at least two entries, or index 1 throws. Values other than "s" and "meta" do
    // nothing.
    when (pathSegments[1]) {
        "s" -> loadStructure(pathSegments)
        "meta" -> loadMetaContent(pathSegments)
    }
}
