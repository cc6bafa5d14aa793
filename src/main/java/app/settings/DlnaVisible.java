/*
 * A predicate on a ServiceSetupState that yields Boolean true only when the state's isDebug flag
 * is false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DlnaVisible extends Lambda implements Function1 {
    public static final DlnaVisible INSTANCE = new DlnaVisible();

    public DlnaVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // An argument that is not a ServiceSetupState fails this cast with a ClassCastException.
        return Boolean.valueOf(!((ServiceSetupState) it).isDebug);
    }
}
