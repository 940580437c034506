/*
 * Passes a caller-built intent through unchanged and wraps the returned code and data in an
 * ActivityResult.
 */
package f

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class c_2 : ActivityResultContract<Intent, ActivityResult>() {
    public override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    public override fun parseResult(i: Int, intent: Intent?): ActivityResult {
        return ActivityResult(i, intent)
    }
}
