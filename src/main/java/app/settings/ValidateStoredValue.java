/*
 * Keeps the ACCESS_CODE setting in shape: SettingsItems puts this lambda in the fourteenth
 * argument of the ACCESS_CODE entry. Whenever the stored string is not four digits, the lambda
 * writes the key's default back through SettingsDefaults.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.lazy.TextUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class ValidateStoredValue extends Lambda implements Function1 {
    public static final ValidateStoredValue INSTANCE = new ValidateStoredValue();

    public ValidateStoredValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-24058454849948L);
        Settings key = Settings.ACCESS_CODE;
        String current = Settings.getString(key, false, 1, null);
        // A null value is left alone. "123" (too short) and "12a4" (not all digits) are reset,
        // while "0420" is kept.
        if (current != null) {
            // Reset to the default unless the stored value is exactly four digits
            if (current.length() != 4 || !TextUtilsKt.isDigitsOnly(current)) {
                Settings.SettingsDefaults.setValue(key, key.getDefaultValue());
            }
        }
        return Unit.INSTANCE;
    }
}
