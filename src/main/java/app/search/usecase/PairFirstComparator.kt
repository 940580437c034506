/*
 * Orders pairs of an integer and a list of search items by the integer alone, in ascending order.
 */
package app.search.usecase

import app.search2.SearchItem2

class PairFirstComparator : Comparator<Pair<Int, List<SearchItem2>>> {
    override fun compare(
        first: Pair<Int, List<SearchItem2>>,
        second: Pair<Int, List<SearchItem2>>
    ): Int {
        return compareValues(first.first, second.first)
    }
}
