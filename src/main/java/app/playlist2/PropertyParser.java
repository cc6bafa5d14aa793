/*
 * Per-name callback that fills a StreamProvider from one JSON object streamed by a JsonReader.
 * Four recognized names read their value into baseUrl, statusPrefix, token or number. Three other
 * recognized names, and every unknown name, only skip their value, so the reader stays aligned for
 * the next name.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyParser extends Lambda<Unit> implements Function1<String, Unit> {
    public final StreamProvider target;
    public final JsonReader reader;
    public final String key;

    public PropertyParser(StreamProvider target, JsonReader reader, String key) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.key = key;
    }

    @Override
    public Unit invoke(String name) {
        try {
            StringDecoder.decode(-119617182218652L);
            Object obj = name;
            // The hashCode switch narrows the choice and equals confirms it. A hash match with
            // different text just skips the value.
            switch (name.hashCode()) {
                case -1525034716:
                    if (!obj.equals(StringDecoder.decode(-119892060125596L))) {
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    // break leads to the shared skipValue after the switch. All three cases that
                    // use break accept their name but set nothing.
                    break;
                case -905826493:
                    if (obj.equals(StringDecoder.decode(-119673016793500L))) {
                        this.target.baseUrl = this.reader.nextString();
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                case -807062458:
                    if (obj.equals(StringDecoder.decode(-119758916139420L))) {
                        this.target.statusPrefix = this.reader.nextString();
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                case 877763747:
                    if (!obj.equals(StringDecoder.decode(-119703081564572L))) {
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 966054973:
                    if (obj.equals(StringDecoder.decode(-119831930583452L))) {
                        StreamProvider streamProvider = this.target;
                        // The token joins the value read here to the part of key after its first
                        // underscore, e.g. value abc and key list_7 give abc_7. A key with no
                        // underscore uses a decoded fallback as the suffix instead.
                        streamProvider.token = this.reader.nextString() + "_" + kotlin.text.StringsKt.substringAfter(this.key, '_', StringDecoder.decode(-119943599733148L));
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                case 1725067410:
                    if (!obj.equals(StringDecoder.decode(-119634362087836L))) {
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 1725551537:
                    if (obj.equals(StringDecoder.decode(-119793275877788L))) {
                        // nextInt also accepts a numeric string. A fractional or non-numeric value
                        // makes it throw NumberFormatException.
                        this.target.number = this.reader.nextInt();
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                default:
                    this.reader.skipValue();
                    return Unit.INSTANCE;
            }
            this.reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, including an IOException from the reader or the NumberFormatException
            // above, ends the forEachName loop and leaves the target partly filled.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JsonReader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
