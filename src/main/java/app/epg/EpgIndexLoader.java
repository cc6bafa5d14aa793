/*
 * Builds a map from path strings in a remote JSON index to provider ids of the local channels.
 * First it keeps the stored channels whose providerId is among the given ids and whose epgId
 * contains a dot, and groups them by lowercased epgId. If no channel qualifies, it returns an
 * empty map without fetching anything. Otherwise it streams a JSON array from sourceUrl, and
 * JsonIndexReader handles each element and writes into the shared idsByPath map. At the end each
 * id set becomes a list.
 */
package app.epg;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.lazy.Closeables;
import app.net.HttpClient;
import app.settings2.JsonStreams;
import app.strings.StringDecoder;

public final class EpgIndexLoader {
   public static final EpgIndexLoader INSTANCE = null;
   /**
    * The URL comes from UrlSupplier and is computed on the first getValue call.
    */
   public static final kotlin.Lazy<String> sourceUrl = Closeables.lazy(UrlSupplier.INSTANCE);

   public static final Map<String, List<Integer>> indexChannelIds(List<Integer> channelIds) {
      StringDecoder.decode(-177436031957404L);
      Iterable channels = ChannelManager.getPrograms(PlaybackManager.channelStore, null, false, true, false, false, 27);
      ArrayList selected = new ArrayList<>();
      for (Object channel : channels) {
         if (channelIds.contains(((Channel) channel).providerId)) {
            selected.add(channel);
         }
      }

      ArrayList withEpgId = new ArrayList<>();
      for (Object channel : selected) {
         String epgId = ((Channel) channel).epgId;
         // Only ids with a dot are kept, because JsonIndexReader compares paths against the text
         // after the last dot. "news.uk" is kept and "news" is dropped.
         if (epgId != null && kotlin.text.StringsKt.contains(epgId, '.', false)) {
            withEpgId.add(channel);
         }
      }

      if (withEpgId.isEmpty()) {
         Map empty = kotlin.collections.MapsKt.emptyMap();
         return empty;
      }

      ArrayList pairs = new ArrayList<>();
      for (Channel channel : (ArrayList<Channel>) withEpgId) {
         String epgId = channel.epgId;
         kotlin.Pair pair;
         if (epgId == null) {
            pair = null;
         } else {
            pair = new kotlin.Pair<>(epgId, channel);
         }

         if (pair != null) {
            pairs.add(pair);
         }
      }

      // Grouping ignores case: "News.UK" and "news.uk" share one bucket. The LinkedHashMap keeps
      // the order in which keys were first seen.
      LinkedHashMap grouped = new LinkedHashMap<>();
      for (Object pair : pairs) {
         String key = (String) ((kotlin.Pair) pair).getFirst();
         if (key.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-177487571564956L);
            // The default locale must match the one JsonIndexReader uses when it lowercases ids
            // for lookup.
            key = key.toLowerCase(locale);
            StringDecoder.decode(-177775334373788L);
         }

         Object bucket = grouped.get(key);
         if (bucket == null) {
            bucket = new ArrayList<>();
            grouped.put(key, bucket);
         }

         ((List) bucket).add(pair);
      }

      Map channelsByKey = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(grouped.size()));
      for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
         Object key = entry.getKey();
         Iterable group = (Iterable) entry.getValue();
         ArrayList groupChannels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(group, 10));
         for (kotlin.Pair pair : (Iterable<kotlin.Pair>) group) {
            groupChannels.add((Channel) pair.getSecond());
         }

         channelsByKey.put(key, groupChannels);
      }

      Map channelsByEpgId = kotlin.collections.MapsKt.toMap(channelsByKey);
      HashMap idsByPath = new HashMap<>();

      // Takes the response Reader, wraps it in a JsonReader and runs JsonIndexReader on each array
      // element. The JsonReader is closed on both paths. On failure the original error is rethrown
      // after closing.
      final class ReaderHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         @Override
         public Object invoke(Object input) {
            Reader reader = (Reader) input;
            StringDecoder.decode(-177423147055516L);
            JsonReader jsonReader = JsonStreams.newReader(reader);
            Map<String, List<Channel>> channelMap = channelsByEpgId;
            HashMap<String, HashSet<Integer>> nameIndex = idsByPath;
            try {
               JsonStreams.forEachInArray(jsonReader, new JsonIndexReader(jsonReader, channelMap, nameIndex));
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  Closeables.closeFinally(jsonReader, error);
               }
            }

            Closeables.closeFinally(jsonReader, null);
            return kotlin.Unit.INSTANCE;
         }

         ReaderHandler() {
            super(1);
         }
      }

      // The error callback discards any failure. idsByPath is read right after this call, so the
      // result holds only what the handler added by the time fetchStream returns. After a failed
      // fetch the result may be empty.
      HttpClient.INSTANCE.fetchStream((String) ((kotlin.Lazy) sourceUrl).getValue(), null, false, error -> kotlin.Unit.INSTANCE, null, null, new ReaderHandler());
      ArrayList result = new ArrayList<>(idsByPath.size());
      for (Map.Entry entry : (Set<Map.Entry>) idsByPath.entrySet()) {
         Object key = entry.getKey();
         // Each id list follows HashSet iteration order, so the order is not sorted.
         List ids = kotlin.collections.CollectionsKt.toList((Iterable) entry.getValue());
         result.add(new kotlin.Pair(key, ids));
      }

      return kotlin.collections.MapsKt.toMap(result);
   }
}
