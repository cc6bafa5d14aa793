/*
 * A no-argument check that loads a cached entry and reads one attribute string, falling back to
 * decoded defaults when the entry, its attribute map or the attribute is missing. It yields true
 * only when that string starts with a decoded prefix and its third dot-separated part is a number
 * from 0 to 63.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import java.util.Map;

public final class VersionRangeCheck extends Lambda<Object> implements Function0<Object> {
    public static final VersionRangeCheck INSTANCE = new VersionRangeCheck();

    public VersionRangeCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        CacheEntry data = CacheKey.INSTANCE.load();
        String agent;
        if (data == null) {
            agent = StringDecoder.decode(-108214044047772L);
        } else {
            Map<String, String> attributes = data.attributes;
            if (attributes == null) {
                agent = StringDecoder.decode(-108218339015068L);
            } else {
                agent = attributes.get(StringDecoder.decode(-108222633982364L));
                if (agent == null) {
                    agent = StringDecoder.decode(-108235518884252L);
                }
            }
        }

        String prefix = StringDecoder.decode(-108239813851548L);
        boolean inRange = false;
        if (StringsKt.startsWith(agent, prefix, false)) {
            // Третья часть значения, разделенного точками
            int code = Integer.parseInt(StringsKt.split(agent, new char[]{'.'}, false, 0).get(2));
            if ((code >= 0) && (code <= 63)) {
                inRange = true;
            }
        }

        return inRange;
    }
}
