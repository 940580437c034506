/*
 * Looks up a named entry for a bounded cache that receives 20 from this class. On each lookup it
 * makes sure the ConfigStore is initialized and applies the stored config for that name. It then
 * reads the name's entry from a copy of the store's result cache. A missing name, a missing
 * config, or a config whose t() is zero yields null without touching the result cache.
 */
package app.util2

import android.text.TextUtils
import cache.BoundedCache
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.u3_2

public class EntryCache(public val store: ConfigStore) : BoundedCache(20) {
    override fun getEntry(key: Any?): Any? {
        // The key must be a non-empty String: a non-String key fails this cast, and an empty or
        // null one fails checkNotEmpty before the store is used.
        val name = key as String?
        Preconditions.checkNotEmpty(name)
        store.ensureInitialized()
        Preconditions.checkNotEmpty(name)
        if (name != null && !TextUtils.isEmpty(name)) {
            val config = store.configs[name] as u3_2?
            if (config != null && config.t() != 0) {
                if (store.configs.containsKey(name) && store.configs[name] != null) {
                    store.applyConfig(name, store.configs[name] as u3_2)
                } else {
                    store.loadConfig(name)
                }
                val resultCache = store.resultCache
                // Copy the cache contents under its lock before reading from it
                val snapshot = synchronized(resultCache.lock) {
                    val entries = LinkedHashMap<Any?, Any?>(resultCache.storage.map.entries.size)
                    for (entry in resultCache.storage.map.entries) {
                        entries[entry.key] = entry.value
                    }
                    entries
                }
                // Only the copied map is read here, so this lookup and the cast to b0_2 happen
                // after the lock has been released.
                return snapshot[name] as b0_2?
            }
        }
        return null
    }
}
