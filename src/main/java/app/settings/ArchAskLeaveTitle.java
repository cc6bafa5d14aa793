/*
 * Supplies the localized arch_ask_leave_cfg string as the title of the ARCHIVE_ASK_LEAVE entry in
 * the PlayerSettings archive group.
 */
package app.settings;

import app.playback.AppContext;

public final class ArchAskLeaveTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ArchAskLeaveTitle INSTANCE = new ArchAskLeaveTitle();

    public ArchAskLeaveTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is looked up again on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.arch_ask_leave_cfg);
    }
}
