package app.settings;

import app.collections.i_2;
import android.app.Activity;
import app.playback.AppContext;
import app.playback.AppState;
import app.strings.StringDecoder;
import oa.j_2;
import za.a_2;

/**
 * Runs the startup sequence, then hands the two items on to an EpgReloadTask built from the same
 * owner.
 */
public final class StartupTask extends i_2 implements a_2 {
    public final PreferenceItem first;
    public final PreferenceItem second;
    public final HudState owner;

    public StartupTask(HudState owner, PreferenceItem first, PreferenceItem second) {
        super(0);
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override public Object invoke() {
        Activity activity = owner.activity;
        // Built before the scheduler starts but invoked only afterwards, so the reload runs with
        // the scheduler already started.
        a_2 requestCheckFn = new EpgReloadTask(owner, first, second);

        StringDecoder.decode(-169567651871132L);
        AppContext.scheduler().start();

        // Reads the flag into a local that is never used, so this branch changes nothing.
        if (!AppState.isTestBuild) {
            boolean flagEnabled = AppState.flagEnabled;
        }

        requestCheckFn.invoke();

        return j_2.a;
    }
}
