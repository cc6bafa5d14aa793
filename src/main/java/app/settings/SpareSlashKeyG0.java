/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the KEY_RIGHT row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyG0 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyG0 INSTANCE = new SpareSlashKeyG0();

    public SpareSlashKeyG0() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
