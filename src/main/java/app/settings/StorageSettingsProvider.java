/*
 * Predicate returning the current value of the static SettingsDefaults.premiumEnabled flag,
 * whatever setup state it gets.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.settings.SettingsScreen2;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class StorageSettingsProvider extends Lambda implements Function1 {

    public static final StorageSettingsProvider INSTANCE = new StorageSettingsProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-28241752996252L);
        SettingsScreen2.SettingsDefaults settingsDefaults = SettingsScreen2.SettingsDefaults.INSTANCE;
        // The static field is read on each call, so a later change to premiumEnabled shows up in
        // the next result.
        return Boolean.valueOf(SettingsScreen2.SettingsDefaults.premiumEnabled);
    }

    public StorageSettingsProvider() {
        super(1);
    }
}
