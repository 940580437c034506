/*
 * Makes a ConstraintLayout ignore clearFocus while it has no parent, and passes the call on only
 * once the layout is attached to one.
 */
package tv.jalvatec.tools.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FgConstraintLayout(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    override fun clearFocus() {
        if (parent != null) {
            super.clearFocus()
        }
    }
}
