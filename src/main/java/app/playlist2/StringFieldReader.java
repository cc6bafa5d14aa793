/*
 * Pulls one string out of a flat JSON object into a shared ObjectRef. invoke is called once per
 * property name; it reads the value of the name KeyMatcher accepts into target and skips every
 * other value.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class StringFieldReader extends Lambda implements Function1 {
    public final ObjectRef<String> target;
    public final JsonReader reader;

    
    
    
    
    public StringFieldReader(ObjectRef<String> target, JsonReader reader, String identity) {
        super(1);
        this.target = target;
        this.reader = reader;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Unit invoke(String key) {
        try {
            String selector1 = key;
            if (KeyMatcher.matchesKey(-158052844550556L, -158074319387036L, selector1)) {
                // If the matching name appears more than once, the last value is kept. A
                // non-string, non-number value makes nextString throw.
                target.element = reader.nextString();
            } else if (Intrinsics.areEqual(selector1, StringDecoder.decode(-158091499256220L))) {
                reader.skipValue();
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object invoke(Object object) {
        // Erased Function1 entry point. The cast means a non-String argument fails with
        // ClassCastException.
        return invoke((String) object);
    }
}
