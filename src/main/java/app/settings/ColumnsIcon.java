/*
 * Derives an icon from the listColumns setting by passing the stored count minus one to
 * AppUi.mapIndexToCount, so a stored 3 becomes index 2.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings2.AppUi;

public final class ColumnsIcon extends Lambda implements Function1 {
    public static final ColumnsIcon INSTANCE = new ColumnsIcon();

    @Override
    public Object invoke(Object o) {
        return AppUi.INSTANCE.mapIndexToCount(Settings.getInt$default(Settings.listColumns, false, 1, null) - 1);
    }

    public ColumnsIcon() {
        super(1);
    }
}
