/*
 * Checks the stored Settings.CODE_KEY value each time it is invoked. Any value that is not exactly
 * four characters, all digits, is replaced with the setting's default, and the message "Code
 * invalid, cleared" is shown.
 */
package app.settings;

import app.lazy.TextUtilsKt;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceCodeValidator extends Lambda<Unit> implements Function1<ServiceSetupState, Unit> {
        public static final ServiceCodeValidator INSTANCE = new ServiceCodeValidator();

        public ServiceCodeValidator() {
            super(1);
        }

        @Override
        public Unit invoke(ServiceSetupState state) {
            ServiceSetupState it = state;
            Settings settings = Settings.CODE_KEY;
            String code = Settings.getString$default(settings, false, 1, null);
            // only a four-digit code is accepted; anything else resets the setting
            if ((code != null && code.length() == 4) == false || !TextUtilsKt.isAllDigits(code)) {
                Settings.defaults.set(settings, settings.defaultValue());
                AppUi.INSTANCE.showMessage(it.activity, "Code invalid, cleared", null);
            }
            return Unit.INSTANCE;
        }
    }
