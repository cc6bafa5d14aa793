/*
 * Fills b from off with up to len bytes, looping because one read may return fewer bytes than
 * asked.
 */
package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;
import java.io.InputStream;

@Nullsafe(value = Nullsafe.Mode.STRICT)
public final class StreamUtils {

  public static int readFully(InputStream inputStream, byte[] b, int off, int len)
      throws IOException {
    if (len < 0) {
      throw new IndexOutOfBoundsException("len is negative");
    }
    int total = 0;
    while (total < len) {
      int result = inputStream.read(b, off + total, len - total);
      if (result == -1) {
        break;
      }
      total += result;
    }
    // Less than len only at end of stream; asking for 10 bytes from a 6-byte stream returns 6.
    return total;
  }
}
