/*
 * Returns the fixed text "🆗 OK" for any state; KeyLayout uses this INSTANCE to label the
 * LONG_PRESS_OK row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OkLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final OkLabel INSTANCE = new OkLabel();

    public OkLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🆗 OK";
    }
}
