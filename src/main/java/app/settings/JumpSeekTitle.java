/*
 * Supplies the localized use_jump_seek string as the title of the USE_JUMP_SEEK entry in the
 * PlayerSettings archive group.
 */
package app.settings;

import app.playback.AppContext;

public final class JumpSeekTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final JumpSeekTitle INSTANCE = new JumpSeekTitle();

    public JumpSeekTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the lookup runs on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.use_jump_seek);
    }
}
