/*
 * Abstract checksum: update feeds byte ranges, and digest returns the result.
 */
package checksum;

public abstract class Checksum {

	public int bits;
	public String algorithm;

	public abstract byte[] digest();

	public abstract void update(
			final byte[] paramArray,
			final int paramInt1,
			final int paramInt2);
}
