/*
 * Singleton event hub that fans channel, login, playback and activity events out to every
 * registered ChannelListener. Each notify method builds a small task object per listener and
 * passes it to PlaybackManager.scheduleCallback with a delay of 10, so listeners are never called
 * directly from the notifying code. notifyChannelChange also moves the channel to the front of the
 * source service's favorites list, persists that list and sends a stream report before telling
 * listeners. notifyPlayback also records archive history and submits a dispatch task. The static
 * helpers with an int mask emulate default arguments: a set bit replaces the matching argument
 * with its default.
 */
package app.catalog;

import android.app.Activity;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Intrinsics;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import kotlin.Pair;
import kotlin.Triple;
import app.launcher.BaseActivity;
import kotlin.collections.CollectionsKt;
import app.media.parse.VodItem;
import app.provider.ProviderRepository.Provider;
import app.settings.Settings;
import app.store.PrefStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelEventBus {
   public static final ChannelEventBus INSTANCE;
   /**
    * Shared by all callers; a CopyOnWriteArrayList lets each for-loop iterate a snapshot, so
    * listeners added or removed during a notification don't cause a
    * ConcurrentModificationException.
    */
   public static final CopyOnWriteArrayList<ChannelListener> listeners;

   static {
      INSTANCE = new ChannelEventBus();
      listeners = new CopyOnWriteArrayList<>();
   }

   /**
    * Mask bit 2 takes the category from the channel. Mask bit 4 drops the program argument, so
    * only the channel-level report is made.
    */
   public static void notifyChannelChangeDefault(ChannelEventBus bus, Channel channel, Category category, Program program, int mask) {
      // Example: mask 6 sets both bits, so the category becomes channel.category and the program
      // becomes null, whatever was passed.
      if ((mask & 2) != 0) {
         category = channel.category;
      }

      if ((mask & 4) != 0) {
         program = null;
      }

      bus.notifyChannelChange(channel, category, program);
   }

   /**
    * Same behaviour as notifyChannelChangeDefault, under the name other code calls.
    */
   public static void notifyChannelChange$default(ChannelEventBus bus, Channel channel, Category category, Program program, int mask) {
      notifyChannelChangeDefault(bus, channel, category, program, mask);
   }

   public final void notifyChannelUpdated(Channel channel) {
      // One ChannelChangedTask per listener, so each listener gets its own scheduled callback.
      for (ChannelListener listener : listeners) {
         PlaybackManager.INSTANCE.scheduleCallback(10, new ChannelChangedTask(listener, channel));
      }
   }

   public final void notifyLoginChanged(Provider provider, boolean loggedIn) {
      Integer delay = 10;
      // loggedIn picks the task type: EnableEventTask calls onEnable, DisableEventTask calls
      // onDisable, each with the same provider.
      if (loggedIn) {
         for (ChannelListener listener : listeners) {
            PlaybackManager.INSTANCE.scheduleCallback(delay, new EnableEventTask(listener, provider));
         }
      } else {
         for (ChannelListener listener : listeners) {
            PlaybackManager.INSTANCE.scheduleCallback(delay, new DisableEventTask(listener, provider));
         }
      }
   }

   public final void notifyChannelChange(Channel channel, Category category, Program program) {
      ChannelManager sources = PlaybackManager.sourceService;
      // The list is rewritten only when the channel is not already its first entry and the channel
      // is either not adult or Settings reports adult content as blocked; otherwise favorites stay
      // untouched but the report and listeners below still run.
      if (!Intrinsics.areEqual(CollectionsKt.firstOrNull(sources.favorites), channel.key) && (!channel.isAdult() || Settings.SettingsDefaults.isAdultBlocked())) {
         // move the channel to the front, keeping at most 20 others
         ArrayList others = new ArrayList<>();
         for (Object key : sources.favorites) {
            if (!Intrinsics.areEqual((String)key, channel.key)) {
               others.add(key);
            }
         }

         // Example: favorites [b, a, c] and channel a give others [b, c]; take keeps at most 20 of
         // them, then a is inserted at index 0, giving [a, b, c] with at most 21 entries.
         List limited = CollectionsKt.take(others, 20);
         ArrayList updated = new ArrayList<>(limited);
         updated.add(0, channel.key);
         sources.favorites = updated;
         // A limit of -1 means no truncation, so every key is joined; [a, b, c] is stored as
         // "a,b,c".
         String joined = CollectionsKt.joinToString(updated, ",", "", "", -1, "...", null);
         PrefStore.INSTANCE.put("119", joined);
      }

      // Without a program, the channel and category go to StreamReporter as a Pair; with one, they
      // go as a Triple with the program's EPG entry, each with its own mask.
      if (program == null) {
         StreamReporter.reportDefault(StreamReporter.instance, new Pair<>(channel, category), null, null, 6);
      } else {
         StreamReporter.reportDefault(StreamReporter.instance, null, new Triple<>(channel, category, program.getEpg()), null, 5);
      }

      // Listeners are scheduled only after favorites and the report are done, and onPlay receives
      // the possibly null program.
      for (ChannelListener listener : listeners) {
         PlaybackManager.INSTANCE.scheduleCallback(10, new PlayEventTask(listener, channel, program));
      }
   }

   public final void notifyPlayback(Channel channel, Program program, Long position) {
      Integer delay = 10;
      // Both program and position must be non-null; if either is null, the method does nothing.
      if (program != null && position != null) {
         PlaybackManager.INSTANCE.scheduleCallback(delay, new RecentUpdateTask(program, position));
         EpgProgram epg = program.getEpg();
         // The position is divided by 1000 and truncated to an int, e.g. 125500 becomes 125.
         Integer seconds = (int)(position / 1000L);
         DispatchTask task = new DispatchTask(null, epg, null, seconds);
         // The dispatch task has only the EPG entry and the seconds set; its other two arguments
         // are null.
         CrashReporter.submitTaskDefault(CrashReporter.INSTANCE, 0L, task, 1);
      }

      if (program != null && position != null) {
         for (ChannelListener listener : listeners) {
            PlaybackManager.INSTANCE.scheduleCallback(delay, new PlayTimedEventTask(listener, channel, program, position));
         }
      }
   }

   /** Java form of notifyPlayback with defaults: bit 2 of mask drops the program, bit 4 the position. */
   public static void notifyPlayback(ChannelEventBus bus, Channel channel, Program program, Long position, int mask) {
      bus.notifyPlayback(channel, (mask & 2) != 0 ? null : program, (mask & 4) != 0 ? null : position);
   }

   /** The channel or catalog data changed: every listener refreshes. */
   public static void notifyChanged() {
      // Unlike the other notify methods this one is static, so callers don't need INSTANCE.
      for (ChannelListener listener : listeners) {
         PlaybackManager.INSTANCE.scheduleCallback(10, new DataChangedNotifier(listener));
      }
   }

   public final void notifyActivity(Activity activity) {
      for (ChannelListener listener : listeners) {
         PlaybackManager.INSTANCE.scheduleCallback(10, new ActivityEventTask(listener, activity));
      }
   }

   /**
    * The task classes in this package call onActivity, onChannelChanged, onEnable, onDisable,
    * onPlay, onPlayTimed and onEvent; the other callbacks are triggered elsewhere.
    */
   public interface ChannelListener {
      void onActivity(Activity activity);

      void onChannelChanged(Channel channel);

      void onDisable(Provider provider);

      void onEnable(Provider provider);

      void onEvent(BaseActivity event);

      void onNotice(VodItem item);

      void onPause();

      void onPlay(Channel channel, Program program);

      void onPlayTimed(Channel channel, Program program, long time);

      void onRefresh();

      void onReset();
   }
}
