package content

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Colour resources resolved against a context's theme.
 */
object ContextColors {
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
