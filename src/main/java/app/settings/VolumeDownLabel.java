/*
 * One-argument Kotlin function that ignores its ServiceSetupState argument, even null, and always
 * returns the fixed VOL- label with a speaker symbol.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VolumeDownLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final VolumeDownLabel INSTANCE = new VolumeDownLabel();

    public VolumeDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔉 VOL-";
    }
}
