/*
 * Serves as the action of premium-only options that ProviderListBuilder lists for non-premium
 * users. Each call starts playback through AppContext.getPlayback() and then invokes a
 * ShowItemAction built from the same state and items.
 */
package app.settings;

import android.app.Activity;

import app.strings.StringDecoder;
import app.playback.AppContext;
import app.playback.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowServiceDialogAction extends Lambda implements Function0 {
    public final ServiceSetupState state;
    public final SearchItem item;
    public final SearchItem childItem;

    @Override
    public Object invoke() {
        ServiceSetupState serviceSetupState = state;
        Activity activity = serviceSetupState.activity;
        ShowItemAction showItem = new ShowItemAction(serviceSetupState, item, childItem);
        String text = StringDecoder.decode(-169567651871132L);
        AppContext appContext = AppContext.INSTANCE;
        // Playback is started before the item is shown, and this order holds on every call.
        AppContext.getPlayback().start();
        AppState appState = AppState.NONE;
        boolean debug = AppState.flagEnabled || AppState.testBuild;
        showItem.invoke();
        return Unit.INSTANCE;
    }

    public ShowServiceDialogAction(ServiceSetupState state, SearchItem item, SearchItem childItem) {
        super(0);
        this.state = state;
        this.item = item;
        this.childItem = childItem;
    }

}
