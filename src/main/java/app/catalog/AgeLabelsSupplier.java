/*
 * Builds the fixed list of age labels that AgeLabels creates lazily; each invoke returns a new
 * two-element list.
 */
package app.catalog;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AgeLabelsSupplier extends Lambda implements Function0 {
    public static final AgeLabelsSupplier INSTANCE = new AgeLabelsSupplier();

    @Override
    public Object invoke() {
        return Arrays.asList(new String[]{"18+", "(18+)"});
    }

    public AgeLabelsSupplier() {
        super(0);
    }
}
