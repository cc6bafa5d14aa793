/*
 * A zero-argument Kotlin function that returns one decoded constant string. It initializes
 * NameGenerator.marker, the suffix that checkAndToggle tests against.
 */
package app.playback;

import app.strings.StringDecoder;

public final class MarkerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final MarkerSupplier INSTANCE = new MarkerSupplier();

        public MarkerSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return StringDecoder.decode(-4353144895900L);
        }
    }
