package app.catalog;

import android.util.JsonReader;
import android.util.JsonWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.HashMap;

/**
 * Adapter for an extra field whose value is a JSON string.
 */
public final class StringMetaField extends JsonFieldAdapter {

  public StringMetaField(String key) {
    // The writer and reader each capture the same key, so a value is read back under the name it
    // was written with.
    super(key, new StringMetaWriter(key), new StringMetaReader(key));
  }

  /**
   * Writes the extra under its key when a value is present.
   */
  public static final class StringMetaWriter
      extends Lambda<Unit> implements Function2<ChannelMeta, JsonWriter, Unit> {
    public final String key;

    public StringMetaWriter(String key) {
      super(2);
      this.key = key;
    }

    @Override
    public Unit invoke(ChannelMeta meta, JsonWriter json) {
      try {
        Object value = meta.extras.get(key);
        // A null or absent extra writes nothing; any other value must be a String or the cast
        // throws.
        if (value != null) json.name(key).value((String) value);
        return Unit.INSTANCE;
      } catch (IOException e) {
        // IOException is rethrown unchecked because Function2.invoke cannot declare it.
        throw sneakyThrow(e);
      }
    }
  }

  /** Reads the extra as a string into the map under its key. */
  public static final class StringMetaReader
      extends Lambda<Unit>
      implements Function2<HashMap<String, Object>, JsonReader, Unit> {
    public final String key;

    public StringMetaReader(String key) {
      super(2);
      this.key = key;
    }

    @Override
    public Unit invoke(HashMap<String, Object> into,
                       JsonReader json) {
      try {
        // Overwrites any earlier value for the key, so a duplicate name in the JSON keeps the last
        // one.
        into.put(key, json.nextString());
        return Unit.INSTANCE;
      } catch (IOException e) {
        throw sneakyThrow(e);
      }
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original exception leaves as is, not wrapped.
    throw (T) thrown;
  }
}
