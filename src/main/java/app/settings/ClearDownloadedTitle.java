/*
 * Title supplier for the clear downloaded data item in EpgSettings: ignores its argument and
 * returns the localized clear_downloaded_data string.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ClearDownloadedTitle extends Lambda implements Function1 {
    public static final ClearDownloadedTitle INSTANCE = new ClearDownloadedTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.clear_downloaded_data);
    }

    public ClearDownloadedTitle() {
        super(1);
    }
}
