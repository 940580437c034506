/*
 * Bounds reads after a mark so that no more than the mark's readlimit bytes are consumed before
 * reset. limit holds the bytes left since the mark, and Integer.MIN_VALUE means no mark is active.
 * clampToLimit shrinks each request to the remaining budget, and consumeLimit subtracts what was
 * actually read.
 */
package app.util3;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(ExceptionCatchingInputStream in) {
        super(in);
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        this.limit = readlimit;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Returning to the mark removes the bound until the next mark call.
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public int available() throws IOException {
        int currentLimit = this.limit;
        return currentLimit == Integer.MIN_VALUE ? super.available() : Math.min(currentLimit, super.available());
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int result = super.read();
        consumeLimit(1L);
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // After mark(10), a 25-byte request is cut to 10; if all 10 arrive, limit becomes 0 and
        // the next call returns -1.
        int clampedLength = (int) clampToLimit(length);
        if (clampedLength == -1) {
            return -1;
        }
        int bytesRead = super.read(buffer, offset, clampedLength);
        consumeLimit(bytesRead);
        return bytesRead;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clampedValue = clampToLimit(byteCount);
        if (clampedValue == -1) {
            // With the budget used up, skip reports zero bytes rather than -1.
            return 0L;
        }
        long result = super.skip(clampedValue);
        consumeLimit(result);
        return result;
    }

    public long clampToLimit(long value) {
        int currentLimit = this.limit;
        // A spent budget is reported as -1 so that callers treat it as end of stream.
        if (currentLimit == 0) {
            return -1L;
        }
        return (currentLimit == Integer.MIN_VALUE || value <= ((long) currentLimit)) ? value : currentLimit;
    }

    public void consumeLimit(long bytesConsumed) {
        int currentLimit = this.limit;
        // A -1 from the wrapped stream means end of stream, so it must not be added back onto the
        // budget.
        if (currentLimit != Integer.MIN_VALUE && bytesConsumed != -1) {
            this.limit = (int) (currentLimit - bytesConsumed);
        }
    }
}
