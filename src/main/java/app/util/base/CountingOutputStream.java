/*
 * Output stream wrapper that passes each write through and adds the bytes written to count.
 */
package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@Nullsafe(value = Nullsafe.Mode.STRICT)
public class CountingOutputStream extends FilterOutputStream {

  public long count = 0;

  public CountingOutputStream(OutputStream out) {
    super(out);
  }

  @Override
  public void close() throws IOException {
    // Closes the wrapped stream directly, without the flush that FilterOutputStream.close would do
    // first.
    out.close();
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    out.write(b, off, len);
    // Counted only after the wrapped write returns, so a write that throws adds nothing.
    count += len;
  }

  @Override
  public void write(int b) throws IOException {
    out.write(b);
    count++;
  }
}
