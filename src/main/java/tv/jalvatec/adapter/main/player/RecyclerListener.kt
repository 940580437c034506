/*
 * Row click callbacks carrying an adapter position.
 */
package tv.jalvatec.adapter.main.player

interface RecyclerListener {
    fun onClickSeason(position: Int)
    fun onClickEpisode(position: Int)
}
