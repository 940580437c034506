package contextutils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /**
     * Strips the wrappers put around an activity or the application (theme or locale wrappers) and
     * returns what they wrap. Other contexts come back as they are.
     */
    @JvmStatic
    fun unwrap(context: Context): Context {
        var current = context
        while (current is ContextWrapper && current !is Activity && current !is Application) {
            current = current.baseContext ?: break
        }
        return current
    }
}
