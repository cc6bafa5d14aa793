/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the LONG_PRESS_UP row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyW3 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyW3 INSTANCE = new SpareSlashKeyW3();

    public SpareSlashKeyW3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
