/*
 * A no-argument callback that captures a state, a setting and its parent; on invoke, it rebuilds
 * the settings entries through buildEntries$default on the shared SettingsScreen2.instance.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunSettingAction extends Lambda implements Function0 {
    public final ServiceSetupState $context;
    public final SearchItem $parent;
    public final SearchItem $setting;

    /**
     * It takes the state first, while SettingChangeHandler2 takes the setting first.
     */
    public RunSettingAction(ServiceSetupState $context, SearchItem $setting, SearchItem $parent) {
        super(0);
        this.$context = $context;
        this.$setting = $setting;
        this.$parent = $parent;
    }

    @Override
    public final Object invoke() {
        SettingsScreen2.buildEntries$default(SettingsScreen2.instance, this.$context, this.$setting, this.$parent, null, 8);
        return Unit.INSTANCE;
    }
}
