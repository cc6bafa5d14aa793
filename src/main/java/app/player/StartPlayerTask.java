/*
 * Starts PlayerActivity from the given activity with an intent that carries the playback request.
 * The intent holds a "mode" boolean, the channel key, the program, the breadcrumb, the shift in
 * whole seconds and any extra string pairs. When finishAfter is set, the calling activity finishes
 * after the start. On an exception, CrashReporter gets the report and the caller is not finished.
 */
package app.player;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.channel.Channel;
import app.channel.Program;

import app.config.CrashReporter;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class StartPlayerTask implements Runnable {
    public final Activity activity;
    public final int mode;
    public final Channel channel;
    public final Program show;
    public final Bread bread;
    public final long shiftMillis;
    public final Map extras;
    public final boolean finishAfter;

    public StartPlayerTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity, int i, Channel channel, Program program, Bread bread, long j, Map map, boolean z) {
        this.activity = activity;
        this.mode = i;
        this.channel = channel;
        this.show = program;
        this.bread = bread;
        this.shiftMillis = j;
        this.extras = map;
        this.finishAfter = z;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        boolean z = false;
        try {
            Intent intent = new Intent(this.activity, (Class<?>) PlayerActivity.class);
            int i = this.mode;
            if (i == 0) {
                z = true;
            }
            // Only mode 0 maps to true; every other mode value is sent as false.
            intent.putExtra("mode", z);
            String str = this.channel.key;
            intent.putExtra("channel", str);
            Program program = this.show;
            intent.putExtra("show", program);
            Bread bread = this.bread;
            intent.putExtra("bread", bread);
            // Division truncates to whole seconds: 90500 ms becomes 90, then it is narrowed to int
            // for the "shift" extra.
            long shiftSeconds = this.shiftMillis / 1000;
            intent.putExtra("shift", (int) shiftSeconds);
            Map<String, String> map = this.extras;
            if (map != null) {
                // Extras are added after the fixed keys, so an extra named "channel", "mode" or
                // "shift" replaces the value set above.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            this.activity.startActivity(intent);
            boolean flag = this.finishAfter;
            if (flag) {
                // Finishing happens only after startActivity returns without throwing, so a failed
                // start leaves the caller open.
                this.activity.finish();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
