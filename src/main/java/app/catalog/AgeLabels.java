/*
 * Holds a lazily built list of the two age labels, created on first access.
 */
package app.catalog;

import java.util.List;

import kotlin.Lazy;

public final class AgeLabels {
    public static final AgeLabels INSTANCE = null;
    public static final Lazy<List<String>> AGE_LABELS = kotlin.LazyKt.lazy(AgeLabelsSupplier.INSTANCE);
}
