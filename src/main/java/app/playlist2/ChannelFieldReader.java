/*
 * Fills a MovieCatalog.Item from one field of a JSON object per call, dispatching on the field
 * name. Two recognized names are read with nextInt into id and count, and two with nextString into
 * name and value. Two more recognized names are skipped, as is any name not recognized. Every
 * branch consumes exactly one value, which keeps JsonStreams.forEachName aligned on the next name.
 * Reader errors escape invoke unchanged through rethrowUnchecked.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.Objects;

import app.strings.StringDecoder;

public final class ChannelFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final MovieCatalog.Item channel;
  public final JsonReader reader;

  public ChannelFieldReader(MovieCatalog.Item channel, JsonReader reader, String id, String key) {
    super(1);
    this.channel = channel;
    this.reader = reader;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      String key = (String)obj;
      StringDecoder.decode(-158980557486492L);
      // The hash selects a candidate branch, and equals against the decoded name confirms it. A
      // name that collides on hash but fails equals is skipped, exactly like the default branch.
      switch (key.hashCode()) {
        case -1237460524:
          if (!key.equals(StringDecoder.decode(-159100816570780L))) {
            this.reader.skipValue();
            break;
          } else {
            // JsonReader.nextInt also accepts a string holding an integer, but throws when the
            // value can't be read as an int; that exception propagates out of invoke.
            this.channel.id = this.reader.nextInt();
            break;
          }
        case -608539730:
          if (!key.equals(StringDecoder.decode(-159002032322972L))) {
            this.reader.skipValue();
            break;
          } else {
            this.reader.skipValue();
            break;
          }
        case 3355:
          if (!key.equals(StringDecoder.decode(-159130881341852L))) {
            this.reader.skipValue();
            break;
          } else {
            MovieCatalog.Item item = this.channel;
            String text = this.reader.nextString();
            StringDecoder.decode(-159182420949404L);
            Objects.requireNonNull(item);
            StringDecoder.decode(-157790851545500L);
            item.name = text;
            break;
          }
        case 3373707:
          if (!key.equals(StringDecoder.decode(-159079341734300L))) {
            this.reader.skipValue();
            break;
          } else {
            MovieCatalog.Item item = this.channel;
            String text = this.reader.nextString();
            StringDecoder.decode(-159246845458844L);
            Objects.requireNonNull(item);
            StringDecoder.decode(-157825211283868L);
            item.value = text;
            break;
          }
        case 1050790300:
          if (!key.equals(StringDecoder.decode(-159143766243740L))) {
            this.reader.skipValue();
            break;
          } else {
            this.reader.skipValue();
            break;
          }
        case 1082596930:
          if (!key.equals(StringDecoder.decode(-159044981995932L))) {
            this.reader.skipValue();
            break;
          } else {
            this.channel.count = this.reader.nextInt();
            break;
          }
        default:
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
