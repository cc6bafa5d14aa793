/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the KEY_PAGE_DOWN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyV2 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyV2 INSTANCE = new SpareSlashKeyV2();

    public SpareSlashKeyV2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
