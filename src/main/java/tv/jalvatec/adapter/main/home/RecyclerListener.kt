/*
 * Callback for a list click that reports only the adapter position.
 */
package tv.jalvatec.adapter.main.home

interface RecyclerListener {
    fun onClickItem(position : Int)
}
