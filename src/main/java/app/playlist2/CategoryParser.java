package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import app.settings2.JsonStreams;
import app.strings.StringDecoder;

/**
 * For each top-level name adds a new item, then fills it only when the name matches the expected
 * key.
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
      // The item is added before the name is checked, so skipped names still leave an empty item
      // in the list.
      this.categories.add(entry);
      if (kotlin.jvm.internal.Intrinsics.areEqual(key, StringDecoder.decode(-159332744804764L))) {
        JsonReader jsonReader = this.reader;
        // The id and name are passed but not kept by the field reader.
        ChannelFieldReader fieldReader = new ChannelFieldReader(entry, jsonReader, this.id, key);
        jsonReader.beginObject();
        JsonStreams.forEachName(jsonReader, fieldReader);
        jsonReader.endObject();
      } else {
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
