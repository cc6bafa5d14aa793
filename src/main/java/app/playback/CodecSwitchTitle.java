/*
 * Shared stateless function returning the codec-switch menu row's title, looked up from the
 * play_switch_codec_ext string resource on every call.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class CodecSwitchTitle extends Lambda implements Function0 {
    public static final /* synthetic */ CodecSwitchTitle INSTANCE;

    public CodecSwitchTitle() {
        super(0);
    }

    static {
        INSTANCE = new CodecSwitchTitle();
    }

    public Object invoke() {
        return AppContext.getInstance().getString(R.string.play_switch_codec_ext);
    }
}
