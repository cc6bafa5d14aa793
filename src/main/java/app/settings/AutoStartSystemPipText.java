package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playback.AppContext;
import app.strings.StringDecoder;
import app.values.TextFallbacks;
import wl.ztv.R;

/**
 * Returns the decoded text unless it is null, and otherwise the localized auto start system
 * picture in picture string.
 */
public final class AutoStartSystemPipText extends LambdaBase implements Function1 {
    public static final AutoStartSystemPipText INSTANCE = new AutoStartSystemPipText();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return TextFallbacks.firstNonNull(StringDecoder.decode(-29491588479388L), AppContext.INSTANCE.current().getString(R.string.cfg_auto_start_system_pip));
    }

    public AutoStartSystemPipText() {
        super(1);
    }
}
