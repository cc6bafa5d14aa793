/*
 * No-argument action that schedules a ShowOptionsAction for the bound activity and program through
 * CrashReporter.scheduleDelayedDefault, passing 0L as the delay argument, and returns Unit.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;

import app.epg2.EpgProgram;

import app.config.CrashReporter;

public final class PlaybackStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ EpgProgram program;

    public PlaybackStartAction(Activity activity, EpgProgram epgProgram) {
        super(0);
        this.activity = activity;
        this.program = epgProgram;
    }

    public Object invoke() {
        CrashReporter.scheduleDelayedDefault(CrashReporter.INSTANCE, 0L, new ShowOptionsAction(this.activity, this.program), 1);
        return kotlin.Unit.INSTANCE;
    }
}
