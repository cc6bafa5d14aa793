/*
 * Reads a whole JSON array of VOD entries from a Reader in lenient mode. It builds one VodInfo per
 * element with ItemParser and appends them all to the caller's list. The reader is closed on both
 * paths, with the failure passed along when there is one.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;

import app.lazy.Closeables;
import app.settings2.JsonStreams;

public final class ItemListReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final ArrayList<XtreamVodClient.VodInfo> items;

  @Override
  public Object invoke(Object obj) {
    Reader source = (Reader)obj;
    JsonReader reader = new JsonReader(source);
    ArrayList<XtreamVodClient.VodInfo> items = this.items;
    try {
      reader.setLenient(true);
      // The list is extended only after readArray returns, so a failure partway through the array
      // adds no entries.
      items.addAll(JsonStreams.readArray(reader, new ItemParser(reader)));
    } catch (Throwable failure) {
      try {
        throw failure;
      } finally {
        Closeables.close(reader, failure);
      }
    }

    Closeables.close(reader, null);
    return kotlin.Unit.INSTANCE;
  }

  public ItemListReader(ArrayList<XtreamVodClient.VodInfo> items) {
    super(1);
    this.items = items;
  }
}
