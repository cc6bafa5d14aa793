/*
 * Supplies a fixed decoded string as the installation-number text, the same value on every call
 * whatever state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class InstallationNumberText extends Lambda implements Function1 {
    public static final InstallationNumberText INSTANCE = new InstallationNumberText();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return StringDecoder.decode(-27021982284188L);
    }

    public InstallationNumberText() {
        super(1);
    }
}
