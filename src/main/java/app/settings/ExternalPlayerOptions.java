/*
 * Maps stored external-player keys to display labels in eight entries, and mapOf keeps them in the
 * order written here.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerOptions extends Lambda implements Function1 {
    public static final ExternalPlayerOptions INSTANCE = new ExternalPlayerOptions();

    public ExternalPlayerOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        // Only "auto", "chooser" and "clip" get localized labels from string resources. The five
        // keys from "mx_free" through "vpaf" use fixed literal text that is the same in every
        // locale, so changing one of those names means editing this code, not a resource file.
        return MapsKt.mapOf(
                new Pair<String, String>("auto", AppContext.getContext().getString(wl.ztv.R.string.cfg_ext_player_auto)),
                new Pair<String, String>("chooser", AppContext.getContext().getString(wl.ztv.R.string.cfg_ext_player_chooser)),
                new Pair<String, String>("mx_free", "MX Player Free"),
                new Pair<String, String>("mx_pro", "MX Player Pro"),
                new Pair<String, String>("vlc", "VideoLAN (VLC)"),
                new Pair<String, String>("vimu", "Vimu Media Player"),
                new Pair<String, String>("vpaf", "Video Player All Format"),
                new Pair<String, String>("clip", AppContext.getContext().getString(wl.ztv.R.string.ext_player_copy_clipboard))
        );
    }
}
