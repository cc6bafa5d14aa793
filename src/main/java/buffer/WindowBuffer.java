package buffer;

import codec.DecodeException;
import codec.InputSource2;

/**
 * A circular buffer holding a sliding window of already decoded bytes.
 */
public final class WindowBuffer {

    public final int capacity;
    public final byte[] buffer;
    public int cursor = 0;
    public int writeIndex = 0;
    public int filled = 0;
    public int limit = 0;
    public int pendingCopy = 0;
    public int lastDistance = 0;

    /**
     * Initialize the WindowBuffer.
     *
     * @param windowSize       the window size
     * @param dictionary       the initial dictionary, may be null
     * @param source           not used
     */
    public WindowBuffer(int windowSize, byte[] dictionary, InputSource2 source) {
        // The dictionary fills the window from index 0. When it is longer than the window, only
        // its last capacity bytes are kept.
        this.capacity = windowSize;
        this.buffer = new byte[capacity];
        if (dictionary != null) {
            writeIndex = Math.min(dictionary.length, capacity);
            filled = writeIndex;
            cursor = writeIndex;
            System.arraycopy(dictionary, dictionary.length - writeIndex, buffer, 0, writeIndex);
        }
    }

    /**
     * Copy a sequence of bytes from the output buffer.
     *
     * @param distance the distance in the back buffer
     * @param length   the number of bytes to copy
     * @throws DecodeException if the distance lies outside the filled part of the buffer
     */
    public void copyFromHistory(int distance, int length) throws DecodeException {

        // Distance 0 means the most recently written byte, so valid distances are 0 to filled-1.
        if (distance < 0 || distance >= filled) {
            throw new DecodeException();
        }

        // The copy stops at limit. The remainder is recorded in pendingCopy with lastDistance so
        // it can be resumed.
        int toCopy = Math.min(limit - writeIndex, length);

        pendingCopy = length - toCopy;
        lastDistance = distance;

        final int uncompressedSize = writeIndex;

        // For example, writeIndex 10 and distance 2 give a source at 7.
        int copyOffset = uncompressedSize - distance - 1;
        if (copyOffset < 0) {
            // The source wraps around to the end of the buffer.
            int localCopyOffset = copyOffset + capacity;
            // Copies only up to the physical end of the array. The rest continues from index 0.
            int localCopySize = Math.min(capacity - localCopyOffset, toCopy);
            System.arraycopy(buffer, localCopyOffset, buffer, writeIndex, localCopySize);
            writeIndex += localCopySize;
            toCopy -= localCopySize;
            copyOffset = 0;

            if (toCopy == 0) {
                return;
            }
        }

        do {
            // Source and destination may overlap, so copy in chunks.
            final int copySize = Math.min(toCopy, writeIndex - copyOffset);
            System.arraycopy(buffer, copyOffset, buffer, writeIndex, copySize);
            writeIndex += copySize;
            toCopy -= copySize;

        } while (toCopy > 0);

        // filled only grows, and it stays the bound for later distance checks.
        if (filled < writeIndex) {
            filled = writeIndex;
        }
    }
}
