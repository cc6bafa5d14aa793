/*
 * Deferred launch for a settings item. It builds a ShowServiceDialogAction for the captured state
 * and items, marks the app session as touched, and then runs that action at once on the calling
 * thread.
 */
package app.settings;

import android.app.Activity;

import app.strings.StringDecoder;
import app.playback.AppContext;
import app.playback.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState context;
    public final /* synthetic */ SearchItem onStart;
    public final /* synthetic */ SearchItem onFinish;

    public LaunchAction(ServiceSetupState context, SearchItem onStart, SearchItem onFinish) {
        super(0);
        this.context = context;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke() {
        ServiceSetupState state = this.context;
        Activity activity = state.activity;
        Function0 action = new ShowServiceDialogAction(state, this.onStart, this.onFinish);
        StringDecoder.decode(-169567651871132L);
        AppContext appContext = AppContext.INSTANCE;
        // The session is touched before the dialog action runs, so the touch is recorded even if
        // the action throws.
        AppContext.session().touch();
        AppState appState = AppState.NONE;
        if (!AppState.flagEnabled) {
            boolean testBuild = AppState.isTestBuild;
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
