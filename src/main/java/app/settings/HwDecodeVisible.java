/*
 * Returns true only when the state has expired set and isDebug cleared; for example, expired=true
 * with isDebug=true gives false.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HwDecodeVisible extends Lambda implements Function1 {
    public static final HwDecodeVisible INSTANCE = new HwDecodeVisible();

    public HwDecodeVisible() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return s.expired && !s.isDebug;
    }
}
