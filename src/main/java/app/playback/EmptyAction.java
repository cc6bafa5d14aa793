/*
 * A zero-argument predicate over shared state: each call reads HexIdHolder.counter afresh and
 * returns a boxed Boolean that is true only when the flag with value 2 is set.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Reports whether bit 2 of HexIdHolder.counter is set.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    @Override // app.functions.Function0
    public Object invoke() {
        return Boolean.valueOf((HexIdHolder.counter & 2) == 2);
    }

    public EmptyAction() {
        super(0);
    }
}
