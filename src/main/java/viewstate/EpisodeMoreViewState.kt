/*
 * Load-more state; canLoadMore defaults to true and isLoading to false.
 */
package viewstate

data class EpisodeMoreViewState(
    val isLoading: Boolean = false, val canLoadMore: Boolean = true,
    val errorMessage: String? = null
)
