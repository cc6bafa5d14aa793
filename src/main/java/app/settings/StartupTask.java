/*
 * Run with an owner and two items, it starts the app context's scheduler. It then immediately runs
 * an EpgReloadTask built from the same owner and items, and returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.playback.AppContext;
import app.playback.AppState;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupTask extends Lambda implements Function0 {
    public final SearchItem first;
    public final SearchItem second;
    public final ServiceSetupState owner;

    public StartupTask(ServiceSetupState owner, SearchItem first, SearchItem second) {
        super(0);
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override public Object invoke() {
        Activity activity = owner.activity;
        // The reload task is created here but invoked only after the scheduler has been started
        // below.
        Function0 requestCheckFn = new EpgReloadTask(owner, first, second);

        StringDecoder.decode(-169567651871132L);
        AppContext.scheduler().start();

        if (!AppState.isTestBuild) {
            boolean flagEnabled = AppState.flagEnabled;
        }

        requestCheckFn.invoke();

        return Unit.INSTANCE;
    }
}
