/*
 * Lazily creates one value from the wrapped supplier on the first get and returns that same value
 * afterwards, using double-checked locking.
 */
package app.util3;

import app.util2.Preconditions;

public final class SingletonProvider implements Supplier<Object> {
    public final Supplier real;
    /**
     * Declared volatile so that a value published inside the lock is fully visible to threads that
     * skip the lock.
     */
    public volatile Object instance;

    public SingletonProvider(Supplier real) {
        this.real = real;
    }

    @Override
    public Object get() {
        if (this.instance == null) {
            synchronized (this) {
                // Rechecked under the lock so that two racing threads don't both call real.get().
                if (this.instance == null) {
                    Object created = this.real.get();
                    Preconditions.checkNotNullWithMessage(created, "Argument must not be null");
                    this.instance = created;
                }
            }
        }
        return this.instance;
    }
}
