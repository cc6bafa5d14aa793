/*
 * Returns the constant 47 for any state without reading it; KeyLayout places it in the fifth slot
 * of the KEY_SEARCH row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SpareSlashKeyY1 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final SpareSlashKeyY1 INSTANCE = new SpareSlashKeyY1();

    public SpareSlashKeyY1() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
