/*
 * Receives an edited string for one provider's configuration and stores it as target.username. It
 * then rebuilds the settings form through updater.buildForm, passing the same activity, provider
 * and provider list.
 */
package app.playback;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.provider.Provider;
import app.settings2.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrefStringSetter extends Lambda implements Function1 {
    /**
     * Changed in place, and the same object is passed back to buildForm.
     */
    public final ProviderSettings.ProviderConfig target;
    public final ProviderSettings<ProviderSettings.ProviderConfig> updater;
    public final Activity activity;
    public final Provider item;
    public final List<Provider> items;

    public PrefStringSetter(ProviderSettings.ProviderConfig target,
            ProviderSettings<ProviderSettings.ProviderConfig> updater,
            Activity activity,
            Provider item,
            List<Provider> items) {
        super(1);
        this.target = target;
        this.updater = updater;
        this.activity = activity;
        this.item = item;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        String value = (String) o;
        // The field is set before buildForm runs, so the rebuilt form sees the new username, after
        // StringUtils.nullIfEmpty has been applied to it.
        target.username = StringUtils.nullIfEmpty(value);
        updater.buildForm(activity, target, item, items);
        return Unit.INSTANCE;
    }
}
