/*
 * Wraps a SHA-256 MessageDigest as a Checksum; bits holds 32, the digest length in bytes, as the
 * CRC classes hold 4 and 8.
 */
package checksum;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Checksum extends Checksum {
	public final MessageDigest digest;

	/**
	 * getInstance throws NoSuchAlgorithmException when the platform lacks SHA-256, so construction
	 * can fail.
	 */
	public Sha256Checksum()
	throws NoSuchAlgorithmException {
		this.bits
				= 32;
		this.algorithm
				= "SHA-256";

		this.digest
				= MessageDigest.getInstance("SHA-256");
	}

	@Override
	public byte[] digest() {
		final byte[] result
				= digest.digest();
		digest.reset();
		return result;
	}

	@Override
	public void update(
			final byte[] paramArray,
			final int paramInt1,
			final int paramInt2) {
		digest.update(
				paramArray,
				paramInt1,
				paramInt2);
	}
}
