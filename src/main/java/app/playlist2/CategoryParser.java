/*
 * Serves as the per-name callback of JsonStreams.forEachName over a top-level object. A matching
 * name's value must itself be a JSON object. The new item is appended to the caller's list before
 * its fields are read, so if reading fails partway the list still holds a partly filled item.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import app.settings2.JsonStreams;
import app.strings.StringDecoder;

/**
 * Adds a new item, filled from the value, only for the top-level name that matches the expected
 * key; other names are skipped.
 */
public final class CategoryParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final JsonReader reader;
  public final String id;
  public final ArrayList<MovieCatalog.Item> categories;

  public CategoryParser(JsonReader reader, String id, ArrayList<MovieCatalog.Item> categories) {
    super(1);
    this.reader = reader;
    this.id = id;
    this.categories = categories;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      String key = (String)obj;
      StringDecoder.decode(-159311269968284L);
      MovieCatalog.Item entry = new MovieCatalog.Item();
      if (kotlin.jvm.internal.Intrinsics.areEqual(key, StringDecoder.decode(-159332744804764L))) {
        this.categories.add(entry);
        JsonReader jsonReader = this.reader;
        ChannelFieldReader fieldReader = new ChannelFieldReader(entry, jsonReader, this.id, key);
        // Opening and closing the nested object around forEachName returns the reader to the
        // enclosing level, so the caller's loop can read the next top-level name.
        jsonReader.beginObject();
        JsonStreams.forEachName(jsonReader, fieldReader);
        jsonReader.endObject();
      } else {
        // Skipping consumes the whole value, including any nested object or array, so a
        // non-matching name never leaves the reader mid-value.
        this.reader.skipValue();
      }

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
