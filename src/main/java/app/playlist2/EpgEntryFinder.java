/*
 * Scans a JSON array of schedule entries for the first one whose begin and end times bracket the
 * stored timestamp. For that entry it requests details from the portal and writes the resulting
 * text into the shared holder. Entries are read in order, and the scan stops after the holder is
 * written or after the last element. A non-object element or a failed request or parse throws out
 * of invoke through rethrowUnchecked.
 */
package app.playlist2;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.provider.MetadataReader;
import app.settings2.StringUtils;
import app.strings.StringDecoder;

public final class EpgEntryFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final long timestamp;
  public final ThreadTask owner;
  public final kotlin.jvm.internal.Ref.ObjectRef<String> holder;

  public EpgEntryFinder(long timestamp, ThreadTask owner, kotlin.jvm.internal.Ref.ObjectRef<String> holder) {
    super(1);
    this.timestamp = timestamp;
    this.owner = owner;
    this.holder = holder;
  }

  // Finds the first entry whose time range contains the timestamp and stores the text fetched for it.
  @Override
  public Object invoke(Object obj) {
    try {
      JSONArray array = (JSONArray)obj;
      StringDecoder.decode(-148694110812572L);
      // An empty array skips the loop entirely and leaves the holder untouched.
      int length = array.length();
      if (length > 0) {
        int index = 0;
        while (true) {
          int next = index + 1;
          JSONObject entry = array.getJSONObject(index);
          String beginTime = MetadataReader.readDecodedString(-148711290681756L, entry);
          long stop = 0L;
          long begin;
          if (beginTime == null) {
            begin = 0L;
          } else {
            entry.toString();
            // A missing or unparsable begin time counts as 0.
            begin = StringUtils.parseLongOrDefault(beginTime, 0L);
          }

          String endTime = MetadataReader.readDecodedString(-148780010158492L, entry);
          if (endTime != null) {
            entry.toString();
            // A missing end leaves stop at 0. For example, begin "100" with no end and a timestamp
            // of 150 gives 100 <= 150 but 150 <= 0 is false, so the entry is passed over.
            stop = StringUtils.parseLongOrDefault(endTime, 0L);
          }

          long now = this.timestamp;
          if (begin <= now && now <= stop) {
            // org.json's optString returns an empty string rather than null for an absent key, so
            // an entry in range goes on to the request even without this field.
            String entryId = entry.optString(StringDecoder.decode(-148844434667932L));
            if (entryId != null) {
              PortalApi portal = this.owner.portal.getValue();
              Objects.requireNonNull(portal);
              StringDecoder.decode(-145292496714140L);
              kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
              counter.element = 2;
              kotlin.Pair[] pairs = new kotlin.Pair[8];
              pairs[0] = new kotlin.Pair<>(StringDecoder.decode(-145318266517916L), StringDecoder.decode(-145339741354396L));
              pairs[1] = new kotlin.Pair<>(StringDecoder.decode(-145386985994652L), StringDecoder.decode(-145417050765724L));
              String param = StringDecoder.decode(-145468590373276L);
              String paramValue = StringDecoder.decode(-145485770242460L) + entryId + StringDecoder.decode(-145541604817308L);
              pairs[2] = new kotlin.Pair<>(param, paramValue);
              pairs[3] = new kotlin.Pair<>(StringDecoder.decode(-145563079653788L), StringDecoder.decode(-145593144424860L));
              pairs[4] = new kotlin.Pair<>(StringDecoder.decode(-145597439392156L), StringDecoder.decode(-145661863901596L));
              pairs[5] = new kotlin.Pair<>(StringDecoder.decode(-145666158868892L), StringDecoder.decode(-145713403509148L));
              pairs[6] = new kotlin.Pair<>(StringDecoder.decode(-145721993443740L), StringDecoder.decode(-145760648149404L));
              pairs[7] = new kotlin.Pair<>(StringDecoder.decode(-145769238083996L), StringDecoder.decode(-145855137429916L));
              String data = PortalApi.requestJson(portal, kotlin.collections.MapsKt.hashMapOf(pairs), false, false, new PostNavigationTask(counter), false, 22);
              String resultKey = StringDecoder.decode(-154290453199260L);
              String body = StringUtils.extractJson(data);
              // When no JSON can be pulled out of the response, a fixed fallback text is parsed
              // instead.
              if (body == null) {
                body = StringDecoder.decode(-153921086011804L);
              }

              Object value = new JSONObject(body).opt(resultKey);
              JSONObject nestedJson;
              // A missing result, or one that is not an object, becomes an empty object, so the
              // optString below yields an empty string instead of throwing.
              if (value == null) {
                nestedJson = new JSONObject();
              } else if (!(value instanceof JSONObject)) {
                nestedJson = new JSONObject();
              } else {
                nestedJson = (JSONObject)value;
              }

              String text = nestedJson.optString(StringDecoder.decode(-148857319569820L));
              if (text != null) {
                // Only the part after the first space is kept when the text has one. For example,
                // "abc def ghi" becomes "def ghi", while a text with no space is stored whole.
                this.holder.element = kotlin.text.StringsKt.contains(text, ' ', false) ? kotlin.text.StringsKt.substringAfter(text, ' ', text) : text;
                break;
              }
            }
          }

          // The loop advances by index until next reaches the array length.
          if (next >= length) {
            break;
          }
          index = next;
        }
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
