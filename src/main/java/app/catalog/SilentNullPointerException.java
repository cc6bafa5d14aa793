/*
 * NullPointerException whose fillInStackTrace returns itself without recording frames, so
 * instances carry no stack trace.
 */
package app.catalog;

public final class SilentNullPointerException extends NullPointerException {
   @Override
   public Throwable fillInStackTrace() {
      return (Throwable)this;
   }
}
