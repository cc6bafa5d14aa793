/*
 * Handles one name of a live stream JSON object. Recognized fields are copied into the shared
 * series-info record and the rest are skipped. Each branch consumes exactly one value, which keeps
 * the JsonReader positioned at the next name or at the object's end.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamItemReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final XtreamProvider.SeriesInfo streamItem;

    public LiveStreamItemReader(XtreamProvider.SeriesInfo seriesInfo, JsonReader jsonReader) {
        super(1);
        this.streamItem = seriesInfo;
        this.reader = jsonReader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            switch (name) {
                case "custom_sid":
                    this.reader.skipValue();
                    break;
                case "direct_source":
                    this.reader.skipValue();
                    break;
                case "epg_channel_id":
                    // nextString throws if the value is JSON null, so a null epg_channel_id aborts
                    // parsing of the whole object.
                    this.streamItem.epgChannelId = this.reader.nextString();
                    break;
                case "is_adult":
                    // Only the exact text "1" marks the stream as adult; "0", "true" or an empty
                    // string all give false. A numeric 1 also matches, because nextString returns
                    // numbers as their text.
                    this.streamItem.isAdult = Intrinsics.areEqual(this.reader.nextString(), "1");
                    break;
                case "name":
                    this.streamItem.title = this.reader.nextString();
                    break;
                case "num":
                    this.reader.skipValue();
                    break;
                case "added":
                    this.reader.skipValue();
                    break;
                case "category_id":
                    this.streamItem.categoryId = this.reader.nextString();
                    break;
                case "category_ids":
                    this.reader.skipValue();
                    break;
                case "stream_id":
                    // nextInt accepts a number or a numeric string such as "42". It throws for
                    // non-integer text or for values outside int range.
                    this.streamItem.streamId = this.reader.nextInt();
                    break;
                case "stream_icon":
                    this.streamItem.streamIcon = this.reader.nextString();
                    break;
                case "stream_type":
                    this.reader.skipValue();
                    break;
                case "thumbnail":
                    this.reader.skipValue();
                    break;
                case "tv_archive":
                    // Stored as the raw integer sent, with no conversion to a boolean.
                    this.streamItem.tvArchive = this.reader.nextInt();
                    break;
                case "tv_archive_duration":
                    // Stored as the raw number under durationDays, with no unit conversion.
                    this.streamItem.durationDays = this.reader.nextInt();
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Passes checked reader exceptions through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
