/*
 * Always returns the library icon constant MaterialDrawableBuilder.IconValue.n1, whatever
 * ServiceSetupState is passed; an argument of another type fails the cast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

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
