/*
 * Captures, once at construction, the conditions the service settings screens depend on: premium
 * status, the count-setting comparison, touch mode, the details flag, the debug flag and whether
 * providers are active. Handlers also keep mutable shared state here: the items back stack,
 * pendingAction and keyState.
 */
package app.settings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.playback.AppContext;
import app.playback.AppState;
import app.settings2.AppUi;
import app.provider.ProviderRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSetupState {
    public final Activity activity;
    public final List<SearchItem> items = new ArrayList<>();

    public boolean hasCode;
    public boolean expired;
    public boolean isPremium;

    /**
     * ProviderListBuilder sets this to a RefreshServiceAction before it calls an entry's
     * long-click handler.
     */
    public Function0<Unit> pendingAction;
    public boolean isLocked;
    public boolean expiresSoon;

    public final boolean isDebug;
    public final boolean isEnabled;

    public ServiceSetupState(Activity activity) {
        this.activity = activity;
        AppContext appContext = AppContext.INSTANCE;
        this.isPremium = AppContext.context().hasPremium();
        // Both flags come from the same comparison, so at most one is true, and a result of zero
        // leaves both false.
        this.expiresSoon = Settings.compareValue$default(Settings.countSetting, false, 1, null) < 0;
        this.expired = Settings.compareValue$default(
                Settings.countSetting,
                false,
                1,
                null
        ) > 0;
        this.isLocked = AppUi.INSTANCE.checkTouchMode(null);
        this.hasCode = Settings.getBoolean$default(Settings.FLAG_KEY, false, 1, null);
        AppState appState = AppState.NONE;
        this.isDebug = AppState.flagEnabled;
        this.isEnabled = ProviderRepository.instance.hasActiveProviders();
    }

    /** Key handling pending for the sheet being built; a new sheet starts with none. */
    public Object keyState;

    /** The menus opened on the way to the current one, the last one on top. */
    public final List<SearchItem> getBackStack() {
        return items;
    }

}
