package app.net;

import java.util.Map;

import app.settings2.StringUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.strings.StringDecoder;

/**
 * Reads two entries from the map and trims them. The callback fires only when the first is
 * non-blank.
 */
public final class ValuePairHandler extends Lambda<Unit> implements Function1<Map<String, ? extends String>, Unit> {
    public final Function2<String, String, Unit> callback;
    public ValuePairHandler(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Map<String, ? extends String> map) {
        Map<String, ? extends String> it = map;
        String str = StringDecoder.decode(-166956311755164L);
        String key = StringUtils.trimOrNull(it.get(StringDecoder.decode(-166964901689756L)));
        if (key != null) {
            // The value may be null when it is missing or blank.
            String value = StringUtils.trimOrNull(it.get(StringDecoder.decode(-166977786591644L)));
            this.callback.invoke(key, value);
        }
        return Unit.INSTANCE;
    }
}
