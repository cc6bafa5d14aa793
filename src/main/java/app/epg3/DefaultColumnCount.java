/*
 * Supplies the lazily computed row padding for EpgLoadContext. invoke returns 4 dp converted to
 * pixels by AppUi, boxed as an Object for Function0.
 */
package app.epg3;

import kotlin.jvm.internal.Lambda;

import app.settings2.AppUi;
import kotlin.jvm.functions.Function0;

public final class DefaultColumnCount extends Lambda implements Function0 {
    public static final DefaultColumnCount INSTANCE = new DefaultColumnCount();

    public DefaultColumnCount() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppUi.INSTANCE.dpToPx(4);
    }
}
