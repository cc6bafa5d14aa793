/*
 * Builds the shared UPnP header values and timeout once, at class load.
 */
package upnp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.TimeUnit;

public final class UpnpDefaults {
    public static final String serverHeader;
    public static final String userAgent;
    public static final int timeoutMillis;

    static {
        // The prefix is the first word of os.name plus os.version: os.name "Linux" with version
        // "4.19" gives "Linux/4.19", and if os.name has a space only the text before it is kept.
        // Both headers append the same UPnP/1.0 suffix.
        String joinToString = StringsKt.split(System.getProperty("os.name"), new String[]{" "}, false, 0).get(0) + "/"
                + System.getProperty("os.version");
        serverHeader = Intrinsics.stringPlus(joinToString, " UPnP/1.0 mmupnp/3.0.0");
        userAgent = Intrinsics.stringPlus(joinToString, " UPnP/1.0 mmupnp/3.0.0");
        // 30 seconds gives 30000 milliseconds.
        timeoutMillis = (int)TimeUnit.SECONDS.toMillis(30);
    }
}
