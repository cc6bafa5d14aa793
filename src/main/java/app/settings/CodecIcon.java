package app.settings;

import app.collections.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import za.Function1;

/**
 * Returns the icon for the bitrate row. The state argument is cast but not read.
 */
public final class CodecIcon extends Lambda implements Function1 {
    public static final CodecIcon INSTANCE = new CodecIcon();

    public CodecIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.n1;
    }
}
