/*
 * Fallback title supplier that LauncherItem uses when mask bit 2 is set; it returns the same
 * decoded constant on each call.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class DefaultTitle extends Lambda implements Function0 {
    public static final DefaultTitle INSTANCE = new DefaultTitle();

    public DefaultTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringDecoder.decode(-178776061753756L);
    }
}
