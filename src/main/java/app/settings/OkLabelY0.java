/*
 * Returns the fixed text "🆗 OK" for any state; KeyLayout uses this INSTANCE to label its KEY_OK
 * short-press row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OkLabelY0 extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final OkLabelY0 INSTANCE = new OkLabelY0();

    public OkLabelY0() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🆗 OK";
    }
}
