/*
 * Returns the fixed text "△ ChUp / Prog+" for any state; KeyLayout uses this shared INSTANCE to
 * label its KEY_CHANNEL_UP row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DotKeyP0 extends Lambda<Integer> implements Function1<ServiceSetupState, Integer> {
    public static final DotKeyP0 INSTANCE = new DotKeyP0();

    public DotKeyP0() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 46;
    }
}
