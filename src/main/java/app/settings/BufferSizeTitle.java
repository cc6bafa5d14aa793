package app.settings;

import app.playback.AppContext;

/**
 * Title supplier for the buffer size item.
 */
public final class BufferSizeTitle extends ab.i_2 implements za.l_2 {
    public static final BufferSizeTitle INSTANCE = new BufferSizeTitle();

    public BufferSizeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.settings_player_buffer_size);
    }
}
