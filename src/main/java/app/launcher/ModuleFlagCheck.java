/*
 * Shared zero-argument function that reports whether the bit with value 2 is set in
 * HexIdHolder.counter. For example, counter 6 gives true and 5 gives false.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

import app.playback.HexIdHolder;

import kotlin.jvm.functions.Function0;

public final class ModuleFlagCheck extends Lambda implements Function0 {

    public static final ModuleFlagCheck INSTANCE = new ModuleFlagCheck();

    public ModuleFlagCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (HexIdHolder.counter & 2) == 2;
    }
}
