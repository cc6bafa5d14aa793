/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the KEY_F11 row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyI0 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyI0 INSTANCE = new SpareSlashKeyI0();

    public SpareSlashKeyI0() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
