/*
 * Writes the sort value "abc" to the host fragment's field and to the persistent vodSortOrder
 * setting. It then navigates the host to its current item again.
 */
package app.actions;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.parse.VodItem;
import app.settings.SettingsKeys;

/**
 * Resets the sort key and the stored sort order, then reloads the current item so the change shows.
 */
public final class ResetAction extends Lambda implements Function0 {
    public final SettingsMenuBuilder owner;

    @Override
    public Object invoke() {
        // Setting both places keeps the in-memory key equal to the saved one.
        this.owner.host.sortPrefKey = "abc";
        SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
        SettingsKeys.vodSortOrder.set("abc");
        VodFragment vodFragment = this.owner.host;
        VodItem currentItem = vodFragment.currentItem;
        // Throws when the host has no current item. The sort values have already been changed by
        // then.
        Objects.requireNonNull(currentItem);
        VodFragment.navigateTo$default(vodFragment, currentItem, null, false, 6);
        return Unit.INSTANCE;
    }

    public ResetAction(SettingsMenuBuilder owner) {
        super(0);
        this.owner = owner;
    }
}
