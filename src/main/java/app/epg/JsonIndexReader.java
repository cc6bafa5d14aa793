/*
 * Reads one element of the JSON index array. The element must be an object. FieldParser collects
 * its epg id and its list of path names. The id is lowercased and looked up in channelsByEpgId,
 * and the matching channels give a distinct list of provider ids. These ids are merged into
 * nameIndex under the chosen names. Nothing is recorded when the object has no names or its id
 * matches no channel.
 */
package app.epg;

import android.util.JsonReader;

import app.channel.Channel;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class JsonIndexReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final JsonReader reader;
   public final Map<String, List<Channel>> channelsByEpgId;
   public final HashMap<String, HashSet<Integer>> nameIndex;

   public JsonIndexReader(JsonReader reader, Map<String, ? extends List<Channel>> channelsByEpgId, HashMap<String, HashSet<Integer>> nameIndex) {
      super(0);
      this.reader = reader;
      this.channelsByEpgId = (Map<String, List<Channel>>) (Map) channelsByEpgId;
      this.nameIndex = nameIndex;
   }

   @Override
   public Object invoke() {
      try {
         kotlin.jvm.internal.Ref.ObjectRef<String> epgIdRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
         ArrayList<String> names = new ArrayList<>();
         JsonReader reader = this.reader;
         FieldParser parser = new FieldParser(epgIdRef, reader, names);
         // beginObject and endObject bracket the field loop, so the reader sits just past this
         // element when the outer array loop continues.
         reader.beginObject();
         JsonStreams.forEachName(reader, parser);
         reader.endObject();
         String epgId = epgIdRef.element;
         if (epgId != null && epgId.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-177161154050460L);
            // This uses the same default-locale lowercasing as the grouping in EpgIndexLoader, so
            // keys built on the two sides agree.
            epgId = epgId.toLowerCase(locale);
            StringDecoder.decode(-177216988625308L);
         }

         Iterable found = this.channelsByEpgId.get(epgId);
         List ids;
         if (found == null) {
            ids = null;
         } else {
            ArrayList channelIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(found, 10));
            for (Channel channel : (Iterable<Channel>) found) {
               channelIds.add(Integer.valueOf(channel.providerId));
            }

            // distinct keeps first occurrences in order, so [4, 4, 9] becomes [4, 9].
            ids = kotlin.collections.CollectionsKt.distinct(channelIds);
         }

         if (!names.isEmpty() && ids != null) {
            String rawId = epgIdRef.element;
            // For an id with a dot, the suffix is the text after the last dot: "news.uk" gives
            // "uk". The original, unlowercased id is used here, but the path match below ignores
            // case.
            String suffix = StringUtils.nullIfEmpty(rawId != null ? kotlin.text.StringsKt.substringAfterLast(rawId, '.', StringDecoder.decode(-177418852088220L)) : null);
            if (suffix != null) {
               // Prefer only the paths that mention the id's last segment.
               boolean anyMatch = false;
               for (String name : names) {
                  if (kotlin.text.StringsKt.contains(name, "/" + suffix + "/", true)) {
                     anyMatch = true;
                     break;
                  }
               }

               // Example: with suffix "uk" and names ["a/uk/1", "b/de/2"], only "a/uk/1" receives
               // the ids. The early return skips the fallback loop.
               if (anyMatch) {
                  ArrayList<String> matching = new ArrayList<>();
                  for (String name : names) {
                     if (kotlin.text.StringsKt.contains(name, "/" + suffix + "/", true)) {
                        matching.add(name);
                     }
                  }

                  for (String name : matching) {
                     HashSet<Integer> entry = this.nameIndex.get(name);
                     if (entry == null) {
                        entry = new HashSet<>();
                        this.nameIndex.put(name, entry);
                     }

                     entry.addAll(ids);
                  }

                  return kotlin.Unit.INSTANCE;
               }
            }

            // This runs when there is no suffix or no name contains "/suffix/". Then every name
            // receives the ids.
            for (String name : names) {
               HashSet<Integer> entry = this.nameIndex.get(name);
               if (entry == null) {
                  entry = new HashSet<>();
                  this.nameIndex.put(name, entry);
               }

               // The set merges ids from all elements that list the same path.
               entry.addAll(ids);
            }
         }

         return kotlin.Unit.INSTANCE;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
