/*
 * The first call shows a toast and sets a file-level flag, and a second call within two seconds
 * runs exitWork. All callers share the flag. Handler() needs a Looper on the calling thread.
 */
package tv.jalvatec.utils.commons

import android.content.Context
import android.os.Handler
import android.widget.Toast
import tv.jalvatec.R

private var doubleBackToExitPressedOnce = false

fun checkDoubleBack(context: Context, exitWork: () -> Any?) {
    if (doubleBackToExitPressedOnce) {
        exitWork()
        return
    }
    doubleBackToExitPressedOnce = true
    Toast.makeText(
        context.applicationContext,
        R.string.click_to_exit,
        Toast.LENGTH_SHORT
    ).show()
    // Reset the flag when no second press comes within two seconds
    Handler().postDelayed(
        { doubleBackToExitPressedOnce = false },
        2000
    )
}
