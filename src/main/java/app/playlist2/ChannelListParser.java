/*
 * Reads a channel listing from a Reader as one top-level JSON object. The reader comes from
 * JsonStreams.createReader, and ReadGroupEntries handles each name, adding groups to the caller's
 * shared list. An IllegalStateException from unexpected structure is reported to CrashReporter and
 * then swallowed, so groups read before the error are kept. Any other failure closes the reader
 * with that failure and rethrows it. On the normal path the reader is closed once at the end.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.config.CrashReporter;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import app.strings.StringDecoder;

public final class ChannelListParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final ArrayList<MovieCatalog.Group> channels;

  public ChannelListParser(ArrayList<MovieCatalog.Group> channels) {
    super(1);
    this.channels = channels;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      Reader source = (Reader)obj;
      StringDecoder.decode(-158967672584604L);
      JsonReader reader = JsonStreams.createReader(source);
      ArrayList<MovieCatalog.Group> channels = this.channels;
      try {
        try {
          ReadGroupEntries readStreamNode = new ReadGroupEntries(reader, channels);
          reader.beginObject();
          JsonStreams.forEachName(reader, readStreamNode);
          reader.endObject();
        } catch (IllegalStateException error) {
          // The reader's string form is sent along as context for the report.
          String readerState = reader.toString();
          CrashReporter.INSTANCE.reportCrash(error, readerState);
        }
      } catch (Throwable failure) {
        try {
          throw failure;
        } finally {
          Closeables.close(reader, failure);
        }
      }

      Closeables.close(reader, null);
      return kotlin.Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
