/*
 * Supplies the lazily computed width base for EpgLoadContext. invoke returns 150 dp in pixels,
 * which the context divides by 30 to get pixels per minute.
 */
package app.epg3;

import kotlin.jvm.internal.Lambda;

import app.settings2.AppUi;
import kotlin.jvm.functions.Function0;

public final class DefaultScreenWidth extends Lambda implements Function0 {
    public static final DefaultScreenWidth INSTANCE = new DefaultScreenWidth();

    public DefaultScreenWidth() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppUi.INSTANCE.dpToPx(150);
    }
}
