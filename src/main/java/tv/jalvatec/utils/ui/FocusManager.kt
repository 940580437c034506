/*
 * Arranges views as one horizontal focus row: views are added in order, and updateNextFocus links
 * each visible view to its visible neighbours and sends up and down focus to two shared ids.
 */
package tv.jalvatec.utils.ui

import android.view.View

class FocusManager {
    val list = mutableListOf<View>()
    var upViewId = 0
    var downViewId = 0

    fun addToRight(view: View) {
        list.add(view)
    }

    fun clearList() {
        list.clear()
    }

    fun updateNextFocus() {
        val listTemp = mutableListOf<View>()
        list.forEach {
            if (it.visibility == View.VISIBLE) {
                listTemp.add(it)
            }
        }
        // Hidden views are skipped, so with A, B gone, C, A's right target becomes C; call again
        // after visibility changes.
        listTemp.forEachIndexed { index, view ->
            val left = index - 1
            val right = index + 1
            // The end views keep whatever outer left or right target they already had.
            if (left >= 0) {
                view.nextFocusLeftId = listTemp[left].id
            }
            if (right < listTemp.size) {
                view.nextFocusRightId = listTemp[right].id
            }
            view.nextFocusUpId = upViewId
            view.nextFocusDownId = downViewId
        }
    }
}
