/*
 * ConstraintLayout whose focus search first asks an optional BaseRTLLayoutManager for the next
 * view and otherwise falls back to the default search. The manager is attached through
 * setLayoutManager or the layoutManager property, which share one field.
 */
package tv.jalvatec.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager
import tv.jalvatec.utils.ui.layoutManger.searchForNextViewWithDefaults

class AdvancedFocusableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null means focusSearch behaves exactly like a plain ConstraintLayout.
     */
    private var baseRTLLayoutManager: BaseRTLLayoutManager? = null

    override fun focusSearch(direction: Int): View? {
        val nextView = baseRTLLayoutManager?.let { layoutManager ->
            val recyclerview = layoutManager.recyclerview
            // Position of this view relative to the first visible item of the list
            val rvPosition = (recyclerview.layoutManager?.getPosition(this) ?: 0) -
                    BaseRTLLayoutManager.getFirstVisibleItem(recyclerview)
            // Example: adapter position 7 with first visible item 5 gives 2; if the RecyclerView
            // has no layout manager, 0 is used and the result can be negative.
            layoutManager.searchForNextViewWithDefaults(
                focused = this,
                direction = direction,
                position = rvPosition
            )
        }
        return nextView ?: super.focusSearch(direction)
    }

    fun setLayoutManager(baseRTLLayoutManager: BaseRTLLayoutManager?) {
        this.baseRTLLayoutManager = baseRTLLayoutManager
    }

    /** The manager set by setLayoutManager, as a property. */
    var layoutManager: BaseRTLLayoutManager?
        @JvmName("readLayoutManager")
        get() = baseRTLLayoutManager
        /**
         * These JVM accessor names are changed so the property setter doesn't clash with the
         * setLayoutManager method, which has the same JVM signature.
         */
        @JvmName("assignLayoutManager")
        set(value) = setLayoutManager(value)

}
