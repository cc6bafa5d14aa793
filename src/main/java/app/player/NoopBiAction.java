/*
 * Two-argument Kotlin function that ignores its arguments and returns Unit, shared through the
 * static instance; the key handler stores it as a placeholder before putting its real callback in
 * place.
 */
package app.player;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NoopBiAction extends Lambda implements Function2 {
    public static final NoopBiAction instance = new NoopBiAction();

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }

    public NoopBiAction() {
        super(2);
    }
}
