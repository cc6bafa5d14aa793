/*
 * Deferred action for a settings item, built from two branches. When the item has a long-click
 * handler, it stores a LaunchDefaultAction on the shared state as pendingAction and hands control
 * to that handler. Otherwise it runs the item's click handler, if any, and then tries to open
 * onStart. It falls back to launchAction only when tryOpen returns false.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final /* synthetic */ SearchItem item;
    public final /* synthetic */ ServiceSetupState context;
    public final /* synthetic */ SearchItem onStart;
    public final /* synthetic */ SearchItem onFinish;

    public ActionRunner(SearchItem item, ServiceSetupState context, SearchItem onStart, SearchItem onFinish) {
        super(0);
        this.item = item;
        this.context = context;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke() {
        // pendingAction is set before the handler is invoked, so the state passed to the handler
        // already carries the follow-up launch.
        if (this.item.onLongClick != null) {
            ServiceSetupState state = this.context;
            state.pendingAction = new LaunchDefaultAction(state, onStart, onFinish);
            Function1<ServiceSetupState, Unit> function1 = this.item.onLongClick;
            function1.invoke(this.context);
            return Unit.INSTANCE;
        }
        // The click handler runs before tryOpen, and it runs whether or not the open succeeds.
        Function1<ServiceSetupState, Unit> function12 = this.item.onClick;
        if (function12 != null) {
            function12.invoke(this.context);
        }
        SettingsScreen2 settingsScreen2 = SettingsScreen2.instance;
        // Both tryOpen and launchAction receive onStart as the target; onFinish is used only by
        // the long-click branch.
        if (!SettingsScreen2.tryOpen(settingsScreen2, this.context, this.onStart)) {
            SettingsScreen2.launchAction(settingsScreen2, this.context, this.onStart, this.item);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
