/*
 * Extends the androidx ArrayMap so hashCode is computed once and reused. Each overridden mutator
 * (clear, removeAt, putAll, put, setValueAt) resets the cached value to zero before delegating to
 * the parent, so the next hashCode call recomputes it.
 */
package app.util3;


public final class CachedHashArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public int hashCache;

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not computed yet", so a map whose real hash is zero is rehashed on
        // every call.
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override
    public final V removeAt(int index) {
        this.hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> map) {
        this.hashCache = 0;
        super.putAll(map);
    }

    @Override
    public final V put(K key, V value) {
        this.hashCache = 0;
        return super.put(key, value);
    }

    @Override
    public final V setValueAt(int index, V value) {
        this.hashCache = 0;
        return super.setValueAt(index, value);
    }
}
