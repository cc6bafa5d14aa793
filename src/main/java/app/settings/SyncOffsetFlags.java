/*
 * Sets the setup state's expiresSoon and expired flags from the sign of the stored expiryKey
 * number, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class SyncOffsetFlags extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.SyncOffsetFlags INSTANCE = new app.settings.SyncOffsetFlags();

    public SyncOffsetFlags() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) $this$addItem;
        StringDecoder.decode(-16636751362460L);
        Settings expiryKey = Settings.expiryKey;
        // A negative value sets only expiresSoon, a positive one only expired, and zero leaves
        // both false; the setting is read once per flag.
        serviceSetupState.expiresSoon = Settings.getNumber$default(expiryKey, false, 1, null) < 0;
        serviceSetupState.expired = Settings.getNumber$default(expiryKey, false, 1, null) > 0;
        return Unit.INSTANCE;
    }
}
