/*
 * Delegates each stream call to a RecyclableBufferedInputStream. For read and skip it stores any
 * IOException in the exception field before rethrowing it, so callers can inspect the failure
 * afterwards. Instances are pooled in a static deque: release clears both fields and offers the
 * object back. The wrapped field must be set before use, since every delegating method
 * dereferences it.
 */
package app.util3;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream extends InputStream {
    /**
     * Shared pool of released instances; access is guarded by synchronizing on the deque itself,
     * as release does.
     */
    public static final ArrayDeque<ExceptionCatchingInputStream> POOL;
    public IOException exception;
    public RecyclableBufferedInputStream wrapped;

    static {
        // Touches Util so that its static state is set up first.
        char[] charTable = Util.CHAR_TABLE;
        POOL = new ArrayDeque<>(0);
    }

    /**
     * State is cleared first so a pooled instance keeps no reference to the previous stream or its
     * error.
     */
    public void release() {
        this.exception = null;
        this.wrapped = null;
        ArrayDeque<ExceptionCatchingInputStream> queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override
    public int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        // The class is read only so that a null wrapped stream fails here with a
        // NullPointerException; mark support is always reported as true.
        this.wrapped.getClass();
        return true;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // The same catch, record and rethrow pattern is repeated in skip and the other two read
        // overloads.
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e2) {
            this.exception = e2;
            throw e2;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e2) {
            this.exception = e2;
            throw e2;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e2) {
            this.exception = e2;
            throw e2;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e2) {
            this.exception = e2;
            throw e2;
        }
    }
}
