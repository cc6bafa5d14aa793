/*
 * Supplies the localized settings_player_buffer_size string as the title of the BUFFER_SIZE entry
 * in the network group.
 */
package app.settings;

import app.playback.AppContext;

public final class BufferSizeTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BufferSizeTitle INSTANCE = new BufferSizeTitle();

    public BufferSizeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup runs on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_player_buffer_size);
    }
}
