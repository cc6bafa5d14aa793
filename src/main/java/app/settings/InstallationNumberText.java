package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.strings.StringDecoder;

/**
 * Fixed decoded text for the installation number entry.
 */
public final class InstallationNumberText extends LambdaBase implements Function1 {
    public static final InstallationNumberText INSTANCE = new InstallationNumberText();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return StringDecoder.decode(-27021982284188L);
    }

    public InstallationNumberText() {
        super(1);
    }
}
