/*
 * Wraps a stream that has a declared byte length and counts bytes as they are read. It throws an
 * IOException when the wrapped stream ends before that many bytes have arrived. Every read
 * overload reports its result to onBytesRead, which does the counting and the check.
 */
package app.util3;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {
    public final long contentLength;
    public int readSoFar;

    public ContentLengthInputStream(InputStream in, long contentLength) {
        super(in);
        this.contentLength = contentLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // available, cast to int.
        return (int) Math.max(this.contentLength - this.readSoFar, this.in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int byteRead = super.read();
        // A single-byte read counts as 1, or as -1 at end of stream so that onBytesRead can check
        // for truncation.
        onBytesRead(byteRead >= 0 ? 1 : -1);
        return byteRead;
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read = super.read(buffer, byteOffset, byteCount);
        onBytesRead(read);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    /**
     * Non-negative counts are added to readSoFar, and -1 marks end of stream. End of stream is an
     * error only if bytes are still owed: with contentLength 100 and readSoFar 60 this throws,
     * while with readSoFar 100 it just returns.
     */
    public void onBytesRead(int numBytes) throws IOException {
        if (numBytes >= 0) {
            this.readSoFar += numBytes;
            return;
        }
        long expected = this.contentLength;
        int alreadyRead = this.readSoFar;
        if (expected - alreadyRead > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.contentLength + ", but read: " + this.readSoFar);
        }
    }
}
