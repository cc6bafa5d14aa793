/*
 * Works on the fragment held by the given SettingsMenuBuilder. The in-memory sortPrefKey and the
 * persisted vodSortOrder receive the same string, so the two agree once the call returns.
 */
package app.actions;

import java.util.Objects;

import app.media.parse.VodItem;
import app.settings.SettingsKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the pending action and the stored sort order to "cba", then reloads the current item.
 */
public final class RunCbaAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder holder;

    @Override
    public Object invoke() {
        this.holder.host.sortPrefKey = "cba";
        SettingsKeys settingsKeys = SettingsKeys.instance;
        SettingsKeys.vodSortOrder.set("cba");
        VodFragment vodFragment = this.holder.host;
        VodItem vodItem = vodFragment.currentItem;
        // If no item is open this throws NullPointerException, but only after both sort values
        // have already been stored.
        Objects.requireNonNull(vodItem);
        VodFragment.navigateTo$default(vodFragment, vodItem, null, false, 6);
        return Unit.INSTANCE;
    }

    public RunCbaAction(SettingsMenuBuilder holder) {
        super(0);
        this.holder = holder;
    }
}
