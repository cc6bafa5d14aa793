/*
 * Derives a short label from a comma-separated string. A non-empty part before the first comma
 * wins; otherwise the host of the part after it is used; otherwise that part is returned
 * unchanged. It is exposed as a stateless singleton function of one string argument.
 */
package app.settings;

import android.net.Uri;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class HostFromUrl extends Lambda implements Function1 {
    public static final HostFromUrl INSTANCE = new HostFromUrl();
    public static final HostFromUrl instance = INSTANCE;

    public HostFromUrl() {
        super(1);
    }

    // Uses the text before the first comma if present; otherwise the host parsed from the text after it.
    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        String host = null;
        String str = (String) obj;
        // When there is no comma, the third argument makes afterComma the whole string, so
        // "example.org/x" is treated as the address.
        String afterComma = StringsKt.substringAfter(str, ',', str);
        int commaIndex = StringsKt.indexOf(str, ',', 0, false);
        String beforeComma = StringUtils.emptyToNull(commaIndex == -1 ? "" : str.substring(0, commaIndex));
        if (beforeComma == null) {
            if (afterComma != null) {
                try {
                    StringDecoder.decode(-239111762327964L);
                    String url = afterComma;
                    // A decoded prefix is added unless the text already begins with a second
                    // decoded string, so Uri.parse gets that form before getHost is read.
                    if (!StringsKt.startsWith(afterComma, StringDecoder.decode(-239128942197148L), false)) {
                        url = Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), afterComma);
                    }
                    host = Uri.parse(url).getHost();
                } catch (Exception unused) {
                }
                // If parsing throws, host is never assigned and stays null, just as when getHost
                // finds nothing.
                host = StringUtils.emptyToNull(host);
            }
            // With no host, afterComma is returned as it stands; for example ",not a url" yields
            // "not a url" when getHost gives null.
            if (host != null) {
                afterComma = host;
            }
            return afterComma;
        }
        return beforeComma;
    }
}
