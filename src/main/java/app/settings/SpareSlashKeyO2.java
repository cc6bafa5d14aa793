/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the KEY_CHANNEL_DOWN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyO2 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyO2 INSTANCE = new SpareSlashKeyO2();

    public SpareSlashKeyO2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
