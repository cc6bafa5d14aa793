/*
 * Holds lookup state for filtering channels and program guide data. The constructor fixes a
 * deadline, a countdown of 10 and an optional category id taken from settings, and starts with an
 * empty NameIndex. isAllowedChannel checks a provider's id against a comma-separated list read
 * from startup settings on every call. NameIndex turns a channel list into case-insensitive lookup
 * maps. One map is keyed by channel number, name and the "epg" extra. The other is keyed by epg id
 * and is filled only on request.
 */
package app.epg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.provider.ProviderRepository;
import app.settings2.StringUtils;

public final class ContentFilter {
   public final boolean enabled;
   public final long expiresAt;
   public final java.util.concurrent.atomic.AtomicInteger remaining;
   public final java.lang.Long categoryId;
   public final android.util.SparseArray<app.epg.ContentFilter.NameIndex> pagesById;
   public app.epg.ContentFilter.NameIndex index;
   public final java.util.concurrent.atomic.AtomicInteger counter;
   public final java.util.concurrent.ConcurrentSkipListSet<java.lang.String> names;
   public final java.util.concurrent.CopyOnWriteArrayList<java.lang.String> tags;
   public final java.util.concurrent.ConcurrentHashMap<java.lang.String, java.lang.String> localizedNames;
   public final java.util.concurrent.ConcurrentSkipListSet<java.lang.String> aliases;

   public ContentFilter(boolean z) {
      this.enabled = z;
      // The deadline is taken once, at construction, as the current time plus
      // CrashReporter.clockOffset, and never changes afterwards.
      this.expiresAt = System.currentTimeMillis() + app.config.CrashReporter.clockOffset;
      this.remaining = new java.util.concurrent.atomic.AtomicInteger(10);
      int k = app.settings.Settings.getInt$default(app.settings.Settings.CATEGORY_ID, false, 1, null);
      // A stored value of -1 means no category, so categoryId becomes null. Any other value is
      // boxed as a Long, so 12 becomes 12L.
      this.categoryId = k != -1 ? app.lazy.Closeables.toLong(java.lang.Integer.valueOf(k)) : null;
      this.pagesById = new android.util.SparseArray<>();
      java.util.List noChannels = kotlin.collections.CollectionsKt.emptyList();
      // An empty list with indexEpgIds false gives a NameIndex whose two maps are both empty. The
      // field is not final, so callers can swap in a filled index later.
      this.index = new app.epg.ContentFilter.NameIndex(noChannels, false);
      this.counter = new java.util.concurrent.atomic.AtomicInteger();
      this.names = new java.util.concurrent.ConcurrentSkipListSet<>();
      this.tags = new CopyOnWriteArrayList();
      this.localizedNames = new ConcurrentHashMap(200);
      this.aliases = new java.util.concurrent.ConcurrentSkipListSet<>();
   }

   /**
    * With no stored value, or when nullIfEmpty returns null, the id list is empty and the result
    * is false. Parts are not trimmed, so only an exact string match counts: with "3,7" stored, id
    * 7 gives "7" and the result is true.
    */
   public final boolean isAllowedChannel(ProviderRepository.Provider channel) {
      // The allowed ids are stored as a comma-separated list under key "139".
      List allowedIds = null;
      String ids = StringUtils.nullIfEmpty(PlaybackManager.startupTask.getString("139", null));
      if (ids != null) {
         allowedIds = kotlin.text.StringsKt.split(ids, new char[]{','}, false, 0);
      }
      return (allowedIds == null ? kotlin.collections.CollectionsKt.emptyList() : allowedIds).contains(String.valueOf(channel.id));
   }

   /**
    * A channel is listed under several keys in channelsByName: its number, its name and its "epg"
    * extra. A lookup may therefore return channels that matched in different ways.
    */
   public static final class NameIndex {
      public final List<Channel> items;
      public final Map<String, List<Channel>> channelsByName;
      public final Map<String, List<Channel>> channelsById;

      public NameIndex(List<Channel> channels, boolean indexEpgIds) {
         this.items = channels;
         // All three kinds of key share this one map. If a number equals another channel's name,
         // both channels land in the same list. If a channel's name equals its own number, that
         // channel is added to the list twice.
         HashMap byName = new HashMap<>(channels.size());
         HashMap byEpgId = new HashMap<>();

         for (Channel channel : channels) {
            String number = channel.number;
            if (number.length() != 0) {
               // Keys are lowercased with the default locale, so lookups must lowercase their keys
               // the same way or they will miss. Empty strings are kept as a key.
               number = number.toLowerCase(Locale.getDefault());
            }

            Object numberBucket = byName.get(number);
            if (numberBucket == null) {
               numberBucket = new ArrayList<>();
               byName.put(number, numberBucket);
            }

            ((ArrayList) numberBucket).add(channel);
            String name = channel.getName();
            if (name != null) {
               if (name.length() != 0) {
                  name = name.toLowerCase(Locale.getDefault());
               }

               Object nameBucket = byName.get(name);
               if (nameBucket == null) {
                  nameBucket = new ArrayList<>();
                  byName.put(name, nameBucket);
               }

               ((ArrayList) nameBucket).add(channel);
            }

            // The "epg" extra of the channel gives a third alias in the same map. Its key is
            // lowercased like the other two.
            String epgName = (String) PlaybackManager.channelExtras.get(channel).extras.get("epg");
            if (epgName != null) {
               if (epgName.length() != 0) {
                  epgName = epgName.toLowerCase(Locale.getDefault());
               }

               Object epgBucket = byName.get(epgName);
               if (epgBucket == null) {
                  epgBucket = new ArrayList<>();
                  byName.put(epgName, epgBucket);
               }

               ((ArrayList) epgBucket).add(channel);
            }

            // Epg ids are added only when indexEpgIds is true. Otherwise channelsById stays an
            // empty map.
            if (indexEpgIds) {
               String epgId = channel.epgId;
               if (epgId != null) {
                  if (epgId.length() != 0) {
                     epgId = epgId.toLowerCase(Locale.getDefault());
                  }

                  Object idBucket = byEpgId.get(epgId);
                  if (idBucket == null) {
                     idBucket = new ArrayList<>();
                     byEpgId.put(epgId, idBucket);
                  }

                  ((ArrayList) idBucket).add(channel);
               }
            }
         }

         this.channelsByName = byName;
         this.channelsById = byEpgId;
      }
   }
}
