/*
 * Hooks a restore step to a SavedStateRegistryOwner. attach requires the owner to still be
 * INITIALIZED and not yet attached, runs the onRestore callback, then registers a lifecycle
 * observer and marks itself attached.
 */
package savedstate.restore

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner
import e4.d_2
import java.util.LinkedHashMap

class SavedStateRestarter(
    val owner: SavedStateRegistryOwner,
    val onRestore: d_2,
) {
    var attached = false
    var restoredState: Bundle? = null
    val bundleHolder = ChannelAwaiter()
    val restorables = LinkedHashMap<String, Any>()
    var pendingRestore = false
    var restorable = true

    fun attach() {
        // check throws IllegalStateException, so attach must run before the owner's lifecycle
        // moves past INITIALIZED.
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!attached) { "SavedStateRegistry was already attached." }

        // The callback runs before the observer is added; if it throws, attached stays false.
        onRestore.invoke()

        owner.lifecycle.addObserver(SavedStateLifecycleObserver(this))
        // Set last, so a second call fails the check above.
        attached = true
    }
}
