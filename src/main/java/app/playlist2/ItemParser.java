/*
 * Serves as the per-element reader for JsonStreams.readArray. Each call consumes one JSON object
 * from the shared reader and returns a new VodInfo whose fields are set one name at a time by
 * VodInfoFieldReader.
 */
package app.playlist2;

import android.util.JsonReader;

import app.settings2.JsonStreams;

public final class ItemParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final JsonReader reader;

  @Override
  public Object invoke() {
    try {
      this.reader.beginObject();
      XtreamVodClient.VodInfo populate = new XtreamVodClient.VodInfo();
      JsonReader jsonReader = this.reader;
      JsonStreams.forEachName(jsonReader, new VodInfoFieldReader(populate, jsonReader));
      // Closing the object after the field loop leaves the reader at the next array element, or at
      // the array's end.
      this.reader.endObject();
      return populate;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public ItemParser(JsonReader reader) {
    super(0);
    this.reader = reader;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
