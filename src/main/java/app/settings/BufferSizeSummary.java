/*
 * Supplies the network group's third constructor argument by passing settings_player_buffer_size
 * and a one-character argument to ResourceFormatter.formatResource.
 */
package app.settings;

import app.playback.AppContext;

public final class BufferSizeSummary extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BufferSizeSummary INSTANCE = new BufferSizeSummary();

    public BufferSizeSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the call repeats every time the lambda runs.
        return ResourceFormatter.formatResource(wl.ztv.R.string.settings_player_buffer_size, "\u2026");
    }
}
