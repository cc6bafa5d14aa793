/*
 * Applies a newly chosen value for a setting. It normalizes the string, writes the result to the
 * setting's owner, runs the setting's onClick if present, and then notifies SettingsScreen2 with
 * the parent and the setting.
 */
package app.settings;

import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingChangeHandler2 extends Lambda implements Function1 {
    public final ServiceSetupState $context;
    public final SearchItem $parent;
    public final SearchItem $setting;

    public SettingChangeHandler2(SearchItem $setting, ServiceSetupState $context, SearchItem $parent) {
        super(1);
        this.$setting = $setting;
        this.$context = $context;
        this.$parent = $parent;
    }

    @Override
    public final Object invoke(Object value) {
        String normalizedValue = StringUtils.normalizeUrl((String) value);
        // The owner receives the normalizeUrl result rather than the raw input, and that result
        // can be null, as the null check in EpgSourceSaver shows.
        this.$setting.owner.setValue(normalizedValue);
        Function1<ServiceSetupState, Unit> onClick = this.$setting.onClick;
        if (onClick != null) {
            // onClick runs after the store, so it sees the new value; onSettingChanged always
            // comes last, whether or not onClick exists.
            onClick.invoke(this.$context);
        }
        SettingsScreen2.onSettingChanged(SettingsScreen2.instance, this.$context, this.$parent, this.$setting);
        return Unit.INSTANCE;
    }
}
