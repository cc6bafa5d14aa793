/*
 * Decompresses a buffered stream after peeking at its first two bytes. A gzip magic opens gzip, a
 * 0xD7 0x3E header is rewritten to the gzip magic first, and anything else is read whole and
 * Snappy-decoded in memory.
 */
package app.config;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.iq80.snappy.Snappy;

import kotlin.io.ByteStreamsKt;

public final class CompressionUtils {

    public static final byte[] snappyUncompress(byte[] data) {
        return Snappy.uncompress(data, 0, data.length);
    }

    public static final InputStream openDecompressedStream(BufferedInputStream stream) throws IOException {
        // A limit of 2 covers the two peeked bytes, so reset returns to the start; at end of
        // stream read gives -1, cast to 0xFF, which matches neither header and falls to Snappy.
        stream.mark(2);
        byte b0 = (byte) stream.read();
        byte b1 = (byte) stream.read();
        stream.reset();
        boolean isGzip = b0 == (byte) 0x1f && b1 == (byte) 0x8b;
        // A 0xD7 0x3E header marks a gzip stream whose magic bytes were replaced.
        byte d0 = (byte) 215;
        byte d1 = (byte) 62;
        boolean isCustom = b0 == d0 && b1 == d1;

        if (isGzip || isCustom) {
            try {
                InputStream wrapped;
                if (isCustom) {
                    stream.skip(2L);
                    // Puts the gzip magic bytes back in front of the remaining data.
                    wrapped = new InputStream() {
                        int pos = 0;
                        @Override public void close() throws IOException { stream.close(); }
                        @Override public int read() throws IOException {
                            // pos counts calls, so call 0 returns 0x1f, call 1 returns 0x8b and
                            // later calls read through; only single-byte read is overridden, so
                            // bulk reads go through it one byte at a time.
                            int step = pos++;
                            switch (step) {
                                case 0: return 0x1f;
                                case 1: return 0x8b;
                                default: return stream.read();
                            }
                        }
                    };
                } else {
                    wrapped = stream;
                }
                return new GZIPInputStream(wrapped);
            } catch (IOException ignored) {
                // If the gzip header cannot be read, the bytes left in the stream are
                // Snappy-decoded instead.
                byte[] raw = ByteStreamsKt.readBytes(stream);
                byte[] uncompressed = snappyUncompress(raw);
                return new ByteArrayInputStream(uncompressed);
            }
        } else {
            byte[] raw = ByteStreamsKt.readBytes(stream);
            byte[] uncompressed = snappyUncompress(raw);
            return new ByteArrayInputStream(uncompressed);
        }
    }
}
