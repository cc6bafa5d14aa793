/*
 * Opens timeshift playback of a channel's current program from the channel menu. From MainActivity
 * it builds breadcrumbs (category, channel, then the program when present) and opens playback
 * through PlaybackController. From PlayerActivity it schedules a menu refresh when that channel is
 * already playing, or else plays the channel with the program. Any other activity makes it do
 * nothing.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.navigation.CrumbUtils;
import app.player.PlaybackController;
import app.settings2.PlayerMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class TimeshiftAction extends Lambda implements Function0 {
   public final Activity $activity;
   public final Channel $channel;
   public final Program $nowPlaying;

   public TimeshiftAction(Activity $activity, Channel $channel, Program $nowPlaying) {
      super(0);
      this.$activity = $activity;
      this.$channel = $channel;
      this.$nowPlaying = $nowPlaying;
   }

   @Override
   public Object invoke() {
      Activity var8 = this.$activity;
      if (var8 instanceof MainActivity) {
         PlaybackController.Companion var7 = PlaybackController.companion;
         Channel var9 = this.$channel;
         Program var3 = this.$nowPlaying;
         Category var4 = var9.category;
         Bread.CrumbType var2 = Bread.CrumbType.Category;
         Bread crumbs = new Bread();
         // A known category goes through CrumbUtils; without one, a Category crumb holding null is
         // added directly, so a category crumb is present either way.
         if (var4 != null) {
            CrumbUtils.addCrumb(var2, var4, crumbs.crumbs);
         } else {
            crumbs.crumbs.add(new Bread.Crumb(var2, var9.category));
         }

         // Crumbs are appended in order, so the trail reads category, channel, then program.
         crumbs.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, var9));
         if (var3 != null) {
            crumbs.crumbs.add(new Bread.Crumb(Bread.CrumbType.Episode, var3));
         }

         PlaybackController.Companion.open$default(var7, var8, 1, var9, var3, crumbs, 0L, null, false, 224);
      } else if (var8 instanceof PlayerActivity) {
         PlaybackController playback = ((PlayerActivity) var8).playback;
         // If the same channel is already playing, playback is not restarted;
         // PlayerMenu.scheduleRefresh is called with true and 60000 instead.
         if (Intrinsics.areEqual(playback.channel, this.$channel)) {
            PlayerMenu.INSTANCE.scheduleRefresh(((PlayerActivity) this.$activity).playback, true, 60000);
         } else {
            PlayerActivity.play$default((PlayerActivity) this.$activity, this.$channel, this.$nowPlaying, null, 0L, true, 12);
         }
      }

      return Unit.INSTANCE;
   }
}
