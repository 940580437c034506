package savedstate.restore

import android.os.Bundle
import androidx.lifecycle.n_2
import e4.d_2
import e4.f_2
import java.util.LinkedHashMap

class SavedStateRestarter(
    val owner: f_2,
    val onRestore: d_2,
) {
    var attached = false
    var restoredState: Bundle? = null
    val bundleHolder = ChannelAwaiter()
    val restorables = LinkedHashMap<String, Any>()
    var pendingRestore = false
    var restorable = true

    /**
     * This may run only once, while the owner is still INITIALIZED. Restore runs before the
     * observer is added and before attached is set.
     */
    fun attach() {
        check(owner.lifecycle.b() == n_2.b_2.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!attached) { "SavedStateRegistry was already attached." }

        onRestore.invoke()

        owner.lifecycle.a(SavedStateLifecycleObserver(this))
        attached = true
    }
}
