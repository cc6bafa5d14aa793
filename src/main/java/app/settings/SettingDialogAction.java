/*
 * A deferred action that holds a setup state and two search items. When invoked, it starts the
 * application session, then runs a ShowServiceDialogAction built from the same three values, and
 * returns Unit.
 */
package app.settings;

import android.app.Activity;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.AppState;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingDialogAction extends Lambda implements Function0 {
    public final ServiceSetupState state;
    public final SearchItem item;
    public final SearchItem otherItem;

    public SettingDialogAction(ServiceSetupState serviceSetupState, SearchItem item, SearchItem otherItem) {
        super(0);
        this.state = serviceSetupState;
        this.item = item;
        this.otherItem = otherItem;
    }

    @Override
    public Object invoke() {
        Activity context = this.state.activity;
        ShowServiceDialogAction taskRunner = new ShowServiceDialogAction(this.state, this.item, this.otherItem);
        StringDecoder.decode(-169567651871132L);
        // The session start comes before taskRunner.invoke(), so an exception thrown here stops
        // the dialog action from running.
        AppContext.getSession().start();
        if (!AppState.flagEnabled) {
            boolean testBuild = AppState.testBuild;
        }
        taskRunner.invoke();
        return Unit.INSTANCE;
    }
}
