package f

import android.content.Context
import android.content.Intent

/**
 * The input intent is used unchanged, and the raw result code is wrapped with its data.
 */
class c_2 : a_2<Intent, e.a_2>() {
    public override fun a(context: Context, input: Intent): Intent {
        return input
    }

    public override fun c(i: Int, intent: Intent?): e.a_2 {
        return e.a_2(i, intent)
    }
}
