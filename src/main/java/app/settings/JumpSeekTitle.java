package app.settings;

import app.playback.AppContext;

/**
 * Title supplier for the jump seek switch in the archive group.
 */
public final class JumpSeekTitle extends ab.i_2 implements za.l_2 {
    public static final JumpSeekTitle INSTANCE = new JumpSeekTitle();

    public JumpSeekTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.use_jump_seek);
    }
}
