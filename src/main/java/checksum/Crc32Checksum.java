/*
 * Adapts java.util.zip.CRC32 to Checksum, records a length of 4 bytes and returns the value as
 * four little-endian bytes.
 */
package checksum;

import java.util.zip.CRC32;

public class Crc32Checksum extends Checksum {
	public final CRC32 crc
			= new CRC32();

	{
		this.bits
				= Integer.SIZE / Byte.SIZE;
		this.algorithm
				= "CRC32";
	}

	@Override
	public byte[] digest() {
		final long value
				= crc.getValue();
		final byte[] result
				= new byte[4];
		result[0] = (byte) value;
		result[1] = (byte) (value >>> 8);
		result[2] = (byte) (value >>> 16);
		result[3] = (byte) (value >>> 24);
		// The reset after reading makes each digest cover only the bytes fed since the previous
		// digest.
		crc.reset();
		return result;
	}

	@Override
	public void update(
			final byte[] paramArray,
			final int paramInt1,
			final int paramInt2) {
		crc.update(
				paramArray,
				paramInt1,
				paramInt2);
	}
}
