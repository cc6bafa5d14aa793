/*
 * Scheduled job that answers programme-guide queries for channels from the ChannelInfo in
 * CurrentStreamHolder.current. When a channel's own key yields no programs, lookups fall back to
 * the channel's duplicates from ChannelGrouper and use the first one that returns any. The range
 * queries filter the results either by overlap with a window or by full containment, then cap the
 * count. The single-program queries scan a ten-hour window for the current or next entry. Starting
 * or resuming schedules a periodic refresh, and getOrCreateCache keeps one pending ContentFilter
 * in AppState.sessionData until ResetSessionTask loads it.
 */
package app.catalog;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Intrinsics;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.epg2.ChannelInfo;
import app.epg2.EpgProgram;
import app.lang.InvalidSortException;
import app.lazy.Closeables;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.playback.AppState;
import app.storage.CacheJob;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProgramLoader extends ScheduledJob {

   public static List getProgramsForDays(ProgramLoader loader, Channel channel, int days, long now, int mask) {
      if ((mask & 4) != 0) {
         // Bit 4 replaces now with the device time plus CrashReporter.clockOffset.
         now = System.currentTimeMillis() + CrashReporter.clockOffset;
      }

      // A null channel or days below 1 give an empty list. Otherwise the window starts at the
      // later of the channel's expiration and now minus days × hoursToMillis(3) and ends at now.
      // Mask 24 removes the limit and requires containment, and takeLast keeps the final days
      // entries; e.g. with days 2, only the last two programs that ended before now remain.
      return channel != null && days >= 1 ? CollectionsKt.takeLast(findProgramsInRange(loader, channel, Math.max(channel.getExpiration(), now - Closeables.hoursToMillis(3) * days), now, 0, false, 24), days) : CollectionsKt.emptyList();
   }

   /**
    * Same behaviour as getProgramsForDays, under the name other code calls.
    */
   public static List getProgramsForDays$default(ProgramLoader loader, Channel channel, int days, long now, int mask) {
      return getProgramsForDays(loader, channel, days, now, mask);
   }

   public static List findProgramsInRange(ProgramLoader loader, Channel channel, long from, long to, int limit, boolean overlapping, int mask) {
      int maxCount = limit;
      // Bit 8 removes the count limit; without it a limit of 0 makes take return an empty list.
      if ((mask & 8) != 0) {
         maxCount = Integer.MAX_VALUE;
      }

      boolean overlap = overlapping;
      // Bit 16 forces containment matching instead of overlap.
      if ((mask & 16) != 0) {
         overlap = false;
      }

      ChannelInfo info = CurrentStreamHolder.current;
      List<EpgProgram> programs = info.programsBetween(channel.key, from, to);
      if (programs.isEmpty()) {
         // fall back to a duplicate of the channel that has programs
         Iterable duplicates = ChannelGrouper.INSTANCE.getDuplicates(channel);
         if (duplicates != null) {
            // Each remaining duplicate is queried only while nothing has been found, and the
            // channel itself is skipped.
            for (Channel duplicate : (Iterable<Channel>) duplicates) {
               if (programs.isEmpty() && !Intrinsics.areEqual(channel, duplicate)) {
                  programs = CurrentStreamHolder.current.programsBetween(duplicate.key, from, to);
               }
            }
         }
      }

      ArrayList matching = new ArrayList<>();
      Iterator<EpgProgram> iterator = programs.iterator();

      while(iterator.hasNext()) {
         EpgProgram program = iterator.next();
         boolean matches;
         if (overlap) {
            // Overlap test: with from 100 and to 200, a program running 50–150 matches here but
            // would fail the containment test below.
            if (program.startTime < to && program.endTime > from) {
               matches = true;
            } else {
               matches = false;
            }
         } else if (overlap) {
            throw new InvalidSortException();
         } else if (program.startTime >= from && program.endTime < to) {
            matches = true;
         } else {
            matches = false;
         }

         if (matches) {
            matching.add(program);
         }
      }

      // The list keeps the order programsBetween returned and is cut to maxCount.
      return CollectionsKt.take(matching, maxCount);
   }

   @Override
   public void onStart() {
      // Starting and resuming both schedule the refresh; this onResume replaces ScheduledJob's,
      // which would call onRestart.
      scheduleRefresh();
   }

   @Override
   public void onResume() {
      scheduleRefresh();
   }

   public final EpgProgram getProgramAt(Channel channel, long time) {
      EpgProgram program;
      // A null channel or one carrying an "ext" extra has no guide entry, so the result is null.
      if (channel == null || channel.extras.get("ext") != null) {
         program = null;
      } else {
         program = findProgram(channel, time, false);
      }

      return program;
   }

   /** The programme airing at the time. */
   public final EpgProgram findProgramAt(Channel channel, long time) {
      return findProgramAt(channel, time, false);
   }

   public final EpgProgram findProgramAt(Channel channel, long time, boolean upcoming) {
      EpgProgram program;
      if (channel == null || channel.extras.get("ext") != null) {
         program = null;
      } else {
         program = findProgram(channel, time, upcoming);
      }

      return program;
   }

   public final void fillPrograms(Collection<Program> target, Channel channel, long from, long to, boolean fullyInside) {
      // The target is cleared first, so a channel with an "ext" extra leaves it empty.
      target.clear();
      if (channel.extras.get("ext") != null) {
         return;
      }

      // Mask 8 removes the count limit; fullyInside false selects overlap matching. Each
      // EpgProgram is then wrapped in a Program.
      Iterable programs = findProgramsInRange(this, channel, from, to, 0, !fullyInside, 8);
      Collection<Program> wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(programs, 10));
      for (EpgProgram program : (Iterable<EpgProgram>) programs) {
         wrapped.add(new Program(program));
      }

      target.addAll(wrapped);
   }

   public final void scheduleRefresh() {
      // The first run comes after randomSeconds(5) and repeats every randomMinutes(20), with idle
      // checking on; ScheduledJob raises any delay below 100 ms to 100 ms.
      schedule(Closeables.randomSeconds(5), Closeables.randomMinutes(20), true, CacheJob.initTask);
   }

   public final EpgProgram findProgram(Channel channel, long time, boolean upcoming) {
      long from;
      // Upcoming searches from time forward. Otherwise the window ends at time, so 36000000 ms is
      // subtracted first. Example: time T gives [T − 10 h, T) for the current programme and [T, T
      // + 10 h) for upcoming ones.
      if (upcoming) {
         from = time;
      } else {
         from = time - 36000000L;
      }

      ChannelInfo info = CurrentStreamHolder.current;
      String key = channel.key;
      // search a ten-hour window
      long to = 36000000L + from;
      List<EpgProgram> programs = info.programsBetween(key, from, to);
      if (programs.isEmpty()) {
         Iterable duplicates = ChannelGrouper.INSTANCE.getDuplicates(channel);
         if (duplicates != null) {
            for (Channel duplicate : (Iterable<Channel>) duplicates) {
               if (programs.isEmpty() && !Intrinsics.areEqual(channel, duplicate)) {
                  programs = CurrentStreamHolder.current.programsBetween(duplicate.key, from, to);
               }
            }
         }
      }

      Iterator<EpgProgram> iterator = programs.iterator();

      while(true) {
         EpgProgram found;
         if (iterator.hasNext()) {
            found = iterator.next();
            boolean matches;
            if (upcoming) {
               // Upcoming returns the first listed program starting strictly after time.
               if (found.startTime > time) {
                  matches = true;
               } else {
                  matches = false;
               }
            } else if (upcoming) {
               throw new InvalidSortException();
            } else if (found.startTime <= time && found.endTime > time) {
               matches = true;
            } else {
               matches = false;
            }

            if (!matches) {
               continue;
            }
         } else {
            found = null;
         }

         return found;
      }
   }

   public final ContentFilter getOrCreateCache(boolean enabled) {
      androidx.lifecycle.MutableLiveData<ContentFilter> sessionData = AppState.sessionData;
      // An existing pending filter is returned as is and the enabled argument is ignored.
      ContentFilter filter = sessionData.getValue();
      if (filter == null) {
         filter = new ContentFilter(enabled);
         // postValue applies asynchronously on the main thread, so getValue may still return null
         // right after this call.
         sessionData.postValue(filter);
         // ResetSessionTask runs after 500, loads the guide with this filter and clears
         // sessionData again.
         CrashReporter.INSTANCE.scheduleDelayed(500L, new ResetSessionTask(filter));
      }

      return filter;
   }

   // Members above under the names other code uses.
   public final ContentFilter createFilter(boolean enabled) {
      return getOrCreateCache(enabled);
   }

   public final EpgProgram programAt(Channel channel, long time, boolean upcoming) {
      return findProgramAt(channel, time, upcoming);
   }

   public final EpgProgram loadProgram(Channel channel, long time) {
      return getProgramAt(channel, time);
   }

   public final EpgProgram findEntry(Channel channel, long time, boolean upcoming) {
      return findProgram(channel, time, upcoming);
   }

   /** Loads the guide again (after a provider's archive settings changed). */
   public final void refreshArchive(boolean force) {
      getOrCreateCache(force);
   }

   public final void reset(boolean force) {
      // Same effect as refreshArchive: force is passed on as the filter's enabled flag.
      getOrCreateCache(force);
   }

   /** The last count programs that ended before now (the description's previous shows). */
   public final List<EpgProgram> previousPrograms(Channel channel, int count) {
      // Mask 4 makes getProgramsForDays use the current corrected time, so the 0L passed is
      // ignored.
      return getProgramsForDays(this, channel, count, 0L, 4);
   }

   /** At most limit programs lying wholly within [from, to) (the description's next shows). */
   public final List<EpgProgram> programsBetween(Channel channel, long from, long to, int limit) {
      // Mask 0 keeps both arguments: limit is applied literally and overlapping stays false.
      return findProgramsInRange(this, channel, from, to, limit, false, 0);
   }

   /** The program running at time. */
   public final EpgProgram programAt(Channel channel, long time) {
      return programAt(channel, time, false);
   }
}
