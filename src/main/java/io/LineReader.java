/*
 * Presents a BufferedReader as a Kotlin Sequence of lines that are read lazily. Each iterator
 * reads one line ahead in hasNext and hands it out in next. Every iterator shares the same reader,
 * so several iterators consume one stream between them.
 */
package io;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.Sequence;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineReader implements Sequence<String> {
    public final BufferedReader reader;

    public LineReader(BufferedReader reader) {
        super();
        this.reader = reader;
    }
    @Override
    public Iterator<String> iterator() {
        final class LineIterator implements Iterator, KMappedMarker {
            public boolean eof;
            public String line;

            public LineIterator() {
            }

            public boolean hasNext() {
                try {
                    // It reads only when no line is cached and the end has not been seen. Repeated
                    // hasNext calls therefore skip no lines, and after the end the reader is not
                    // touched again.
                    if (line == null && !eof) {
                        line = reader.readLine();
                        if (line == null) {
                            eof = true;
                        }
                    }
                    return line != null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String element = line;
                // Clearing the cache makes the next hasNext read a fresh line.
                line = null;
                return element;
            }

            /**
             * {@inheritDoc}
             */
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows checked exceptions from readLine() without wrapping them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }
}
