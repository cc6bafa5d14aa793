/*
 * Chooses what to open when a program is picked for a channel. The player menu opens for a program
 * that started after the channel's expiration value and has already ended by the clock-corrected
 * current time. Every other case shows a ResourceFormatter details view.
 */
package app.player2;

import android.app.Activity;

import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.settings2.PlayerMenu;

public final class PlaybackCheckLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Activity activity;

    public PlaybackCheckLambda(Activity activity2) {
        super(2);
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Channel ch = (Channel) obj;
        Program p = (Program) obj2;
        // Example: with expiration 1000, a program running 2000 to 3000 and a corrected time of
        // 4000, the player menu opens. At a corrected time of 2500 the program has not ended, so
        // details are shown.
        if (p.getStartTime() > ch.getExpiration()) {
            long endTime = p.getEndTime();
            CrashReporter instance = CrashReporter.INSTANCE;
            if (endTime < System.currentTimeMillis() + CrashReporter.clockOffset) {
                PlayerMenu menu = PlayerMenu.instance;
                Activity activity2 = this.activity;
                PlayerMenu.show$default(menu, activity2, ch, p, null, 8);
                return kotlin.Unit.INSTANCE;
            }
        }
        ResourceFormatter details = new ResourceFormatter(p, this.activity, null, 4);
        details.show();
        return kotlin.Unit.INSTANCE;
    }
}
