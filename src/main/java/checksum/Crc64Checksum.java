/*
 * Computes a 64-bit CRC from four precomputed tables, so update folds four input bytes per step
 * and then takes any leftover bytes one at a time. digest inverts the running value, emits it
 * little-endian and restarts from -1.
 */
package checksum;

public class Crc64Checksum extends Checksum {
	private static final long POLY
			= 0xc96c5795d7870f42L;
	public static final long[][] tables
			= new long[4][256];
	public long crc
			= -1L;

	static {
		// Row 0 holds each byte value after eight shift-and-xor rounds; row i applies eight more
		// rounds to row i-1, as if i zero bytes followed.
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 256; j++) {
				long r;
				if (i == 0) {
					r = j;
				} else {
					r = tables[(i - 1)][j];
				}
				for (int k = 0; k < 8; k++) {
					final long b
							= r & 1;
					r = r >>> 1;
					if (b == 1) {
						r ^= POLY;
					}
				}
				tables[i][j] = r;
			}
		}
	}

	{
		this.bits
				= Long.SIZE / Byte.SIZE;
		this.algorithm
				= "CRC64";
	}

	@Override
	public byte[] digest() {
		final long value
				= ~crc;
		crc
				= -1L;
		final byte[] result
				= new byte[8];
		for (int i = 0; i < 8; ++i) {
			result[i] = (byte) (value >> (i * Byte.SIZE));
		}
		return result;
	}

	@Override
	public void update(
			final byte[] paramArray,
			int paramInt1,
			final int paramInt2) {
		final int endX
				= paramInt2 + paramInt1;
		final int endX2
				= endX - 3;
		// Runs while four bytes remain: for 10 bytes from offset 0, steps start at 0 and 4, and
		// the tail loop takes 8 and 9.
		while (paramInt1 < endX2) {
			final int tmp
					= (int) crc;
			crc = tables[3][(tmp & 0xFF) ^ (paramArray[paramInt1] & 0xFF)]
					^ tables[2][((tmp >>> 8) & 0xFF) ^ (paramArray[paramInt1 + 1] & 0xFF)]
					^ tables[1][((tmp >>> 16) & 0xFF) ^ (paramArray[paramInt1 + 2] & 0xFF)]
					^ tables[0][(tmp >>> 24) ^ (paramArray[paramInt1 + 3] & 0xFF)]
					^ (crc >>> 32);
			paramInt1
					+= 4;
		}
		while (paramInt1 < endX) {
			crc = tables[0][((int) crc ^ paramArray[paramInt1]) & 0xFF] ^ (crc >>> 8);
			++paramInt1;
		}
	}
}
