/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the LONG_PRESS_OK row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyN3 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyN3 INSTANCE = new SpareSlashKeyN3();

    public SpareSlashKeyN3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
