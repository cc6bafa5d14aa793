/*
 * Null checksum: its length is zero, it ignores all input and its digest is an empty array.
 */
package checksum;

public class NoChecksum extends Checksum {
	{
		this.bits
				= 0;
		this.algorithm
				= "None";
	}

	@Override
	public byte[] digest() {
		return new byte[0];
	}

	@Override
	public void update(
			final byte[] paramArray,
			final int paramInt1,
			final int paramInt2) {
	}
}
