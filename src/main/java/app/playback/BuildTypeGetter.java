/*
 * A one-argument function for the settings entries: whatever setup state it is given, it returns
 * the same icon value, MaterialDrawableBuilder.IconValue.r2, from its shared INSTANCE.
 */
package app.playback;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.settings.ServiceSetupState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Icon of the backup dialogs entry: the backup section icon. */
public final class BuildTypeGetter extends Lambda implements Function1 {
    public static final BuildTypeGetter INSTANCE = new BuildTypeGetter();
    public static final BuildTypeGetter instance = INSTANCE;

    public BuildTypeGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        // The cast throws ClassCastException for an argument that is not a ServiceSetupState; null
        // passes it.
        ServiceSetupState it = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.r2;
    }
}
