/*
 * Turns four boolean menu choices into a deferred settings change. invoke unboxes them in the
 * order enabled, forceRestart, notify, allowRestart. It then schedules an ApplyOptionsAction
 * carrying those flags with the stored title and activity.
 */
package app.cache;

import android.app.Activity;
import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class OptionsCallback extends Lambda implements Function4 {

    public final String title;
    public final Activity activity;

    public OptionsCallback(String title, Activity activity) {
        super(4);
        this.title = title;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // All four arguments must be non-null Booleans; a null or another type fails on the cast
        // or the unboxing.
        boolean enabled = ((Boolean) p1).booleanValue();
        boolean forceRestart = ((Boolean) p2).booleanValue();
        boolean notify = ((Boolean) p3).booleanValue();
        boolean allowRestart = ((Boolean) p4).booleanValue();

        PlaybackManager manager = PlaybackManager.instance;
        Number delay = 10;
        ApplyOptionsAction action =
                new ApplyOptionsAction(this.title, enabled, forceRestart, notify, allowRestart, this.activity);
        manager.scheduleCallback(delay, action);
        return Unit.INSTANCE;
    }
}
