/*
 * Ignores its argument and returns Unit. EpgRowHolder uses the shared INSTANCE as its initial
 * click callback.
 */
package app.epg3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoopProgramCallback extends Lambda implements Function1 {
    public static final NoopProgramCallback INSTANCE = new NoopProgramCallback();

    public NoopProgramCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object program) {
        return kotlin.Unit.INSTANCE;
    }
}
