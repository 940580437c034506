/*
 * Routes focus movement across a horizontal list nested inside a vertical list by combining two
 * BaseRTLLayoutManager instances. Left and right moves go to the horizontal manager. A left move
 * that hits its border is handed to the vertical manager as a downward move from mainListPosition.
 * Up and down moves always go to the vertical manager with the same main-list position. The
 * RecyclerView and the scroll-to-end and scroll-to-first calls come from the horizontal manager,
 * so replacing it through its setter redirects them too.
 */
package tv.jalvatec.utils.ui.layoutManger

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NestedListRTLLayoutManager(
    var horizentalRTLLayoutManager: BaseRTLLayoutManager,
    var verticalRTLLayoutmanager: BaseRTLLayoutManager?,
    var mainListPosition: Int?
) : BaseRTLLayoutManager {

    /**
     * JvmName keeps this method from clashing on the JVM with the setter Kotlin generates for the
     * var property of the same name, and the two setters below do the same.
     */
    @JvmName("assignHorizentalRTLLayoutManager")
    fun setHorizentalRTLLayoutManager(layoutManager: BaseRTLLayoutManager) {
        horizentalRTLLayoutManager = layoutManager
    }

    @JvmName("assignVerticalRTLLayoutmanager")
    fun setVerticalRTLLayoutmanager(layoutManager: BaseRTLLayoutManager?) {
        verticalRTLLayoutmanager = layoutManager
    }

    @JvmName("assignMainListPosition")
    fun setMainListPosition(position: Int?) {
        mainListPosition = position
    }

    override var focusReleaseHandler: ((Int, View) -> View?)? = null
    override var scrollingStateHnadler: ((Boolean) -> Unit)? = null
    /**
     * All four release directions are false, so this wrapper never asks to release focus in any
     * direction.
     */
    override val shouldRelease: AdvancedGridLayoutManager.ReleaseDirections =
        AdvancedGridLayoutManager.ReleaseDirections(false, false, false, false)
    override val recyclerview: RecyclerView
        get() = horizentalRTLLayoutManager.recyclerview

    /**
     * Always 0, because the offset used for navigation is taken from the horizontal manager inside
     * searchForNextView.
     */
    override fun calcOffsetToNextView(fromPos: Int, direction: Int): Int {
        return 0
    }

    override fun shouldReleaseFocus(layoutManager: LinearLayoutManager, focusDirection: Int):Boolean {
        return false
    }

    override fun scrollToEnd(): Boolean {
        return horizentalRTLLayoutManager.scrollToEnd()
    }

    override fun scrollToFirst(): Boolean {
        return horizentalRTLLayoutManager.scrollToFirst()
    }

    override fun superOnFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): View? {
        return null
    }

    override fun searchForNextView(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
        currentPosition: Int?,
        currentPositionInFirstNested: Int?
    ): View? {
        return when (focusDirection) {
            View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
                // The offset is always computed for a leftward step, and a null nested position
                // counts as 0.
                val offset =
                    horizentalRTLLayoutManager.calcOffsetToNextView(currentPositionInFirstNested ?: 0, View.FOCUS_LEFT)
                // Leaving the horizontal list at its border moves focus on in the vertical list
                if (focusDirection == View.FOCUS_LEFT && horizentalRTLLayoutManager.hitBorder(
                        currentPositionInFirstNested ?: 0,
                        offset
                    )
                )
                    // Passes 0 as the nested position, and yields null when no vertical manager is
                    // set.
                    verticalRTLLayoutmanager?.searchForNextView(
                        focused,
                        View.FOCUS_DOWN,
                        currentPosition = mainListPosition,
                        currentPositionInFirstNested = 0
                    )
                else
                    horizentalRTLLayoutManager.searchForNextView(focused, focusDirection)
            }
            // With no vertical manager set, the result is null rather than the focused view.
            View.FOCUS_UP, View.FOCUS_DOWN ->
                verticalRTLLayoutmanager?.searchForNextView(
                    focused,
                    focusDirection, currentPosition = mainListPosition, currentPositionInFirstNested = currentPositionInFirstNested
                )
            else -> focused
        }

    }

}
