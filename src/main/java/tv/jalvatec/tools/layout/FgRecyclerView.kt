/*
 * Drops clearFocus calls on a RecyclerView that has no parent, and lets the normal focus clearing
 * run once the view is attached to one.
 */
package tv.jalvatec.tools.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FgRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {
    override fun clearFocus() {
        if (parent != null) {
            super.clearFocus()
        }
    }
}
