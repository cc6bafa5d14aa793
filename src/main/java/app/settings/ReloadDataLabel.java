/*
 * Supplies a label on each invoke by handing the settings_provider and reload_data resource ids,
 * three numeric keys and a new StringBuilder to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class ReloadDataLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return LabelBuilder.build(R.string.settings_provider, -51692274432412L, new StringBuilder(), -51846893255068L, R.string.reload_data, -51868368091548L);
    }

    public static final ReloadDataLabel INSTANCE = new ReloadDataLabel();

    public ReloadDataLabel() {
        super(0);
    }
}
