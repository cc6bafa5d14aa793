/*
 * Formats the fold-duplicate-channels string resource through ResourceFormatter with the ellipsis
 * character as its argument, returning the result; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class DuplicateEllipsis extends Lambda implements Function1 {
    public static final DuplicateEllipsis INSTANCE = new DuplicateEllipsis();

    @Override
    public Object invoke(Object o) {
        return ResourceFormatter.formatResource(R.string.fold_duplicate_channels, "\u2026");
    }

    public DuplicateEllipsis() {
        super(1);
    }
}
