/*
 * A zero-argument Kotlin function that returns one decoded constant string. It is the initializer
 * for NameGenerator.label, so the lazy runs it once and caches the result.
 */
package app.playback;

import app.strings.StringDecoder;

public final class LabelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final LabelSupplier INSTANCE = new LabelSupplier();

        public LabelSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return StringDecoder.decode(-4327375092124L);
        }
    }
