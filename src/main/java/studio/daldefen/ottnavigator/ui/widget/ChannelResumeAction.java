/*
 * No-argument action bound to an activity and an EPG program. When the activity is the player, it
 * builds a key from the current show's channel id, a slash and its start time, and compares it
 * with the same key built from the bound program. On a match it schedules a DispatchTask that
 * carries the playback position in whole seconds. In every case it then submits a StreamUpdateTask
 * for the program to the PlaybackManager.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;

import app.catalog.DispatchTask;
import app.catalog.PlaybackManager;
import app.catalog.StreamCache;
import app.catalog.StreamUpdateTask;

import app.channel.Program;

import app.epg2.EpgProgram;

import app.player.PlaybackController;

import app.config.CrashReporter;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class ChannelResumeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ EpgProgram program;

    public ChannelResumeAction(Activity activity, EpgProgram epgProgram) {
        super(0);
        this.activity = activity;
        this.program = epgProgram;
    }

    public Object invoke() {
        if (this.activity instanceof PlayerActivity) {
            StringBuilder sb = new StringBuilder();
            PlaybackController u = ((PlayerActivity) this.activity).playback;
            Program currentShow = u.currentShow;
            // A null current show puts the text null on the left of the slash instead of throwing.
            sb.append(currentShow == null ? null : currentShow.channelId).append('/');
            PlaybackController u2 = ((PlayerActivity) this.activity).playback;
            Program program = u2.currentShow;
            // The position is stored only when the player is showing this very program
            if (kotlin.jvm.internal.Intrinsics.areEqual(sb.append(program == null ? null : Long.valueOf(program.getStartTime())).toString(), this.program.channelId + "/" + this.program.startTime)) {
                // The position is the controller's shift plus the engine position, for example
                // 5000 + 125400 = 130400.
                long l = ((PlayerActivity) this.activity).playback.shiftMs + ((PlayerActivity) this.activity).engine.getPosition();
                EpgProgram epgProgram = this.program;
                // Integer division truncates the position, so 130400 becomes 130 and any remaining
                // milliseconds are dropped.
                Integer valueOf = Integer.valueOf((int) (l / 1000L));
                CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new DispatchTask(null, epgProgram, null, valueOf), 1);
            }
        }
        // This step runs whether or not the position was stored, and also when the activity is not
        // the player.
        PlaybackManager playbackManager = PlaybackManager.instance;
        StreamCache streamCache = PlaybackManager.cacheService;
        StreamUpdateTask streamUpdateTask = new StreamUpdateTask(this.program, streamCache);
        // The task is submitted with 10 as the first argument, using the shared cache service.
        playbackManager.submit(10, streamUpdateTask);
        return kotlin.Unit.INSTANCE;
    }
}
