/*
 * Exposes the backing array of a ByteArrayOutputStream without copying; only the first size()
 * bytes were written.
 */
package io;

import java.io.ByteArrayOutputStream;

public final class BufferStream extends ByteArrayOutputStream {

	public BufferStream(
			final int paramInt) {
		super(
				paramInt);
	}

	public final byte[] getBuffer() {
		return this.buf;
	}
}
