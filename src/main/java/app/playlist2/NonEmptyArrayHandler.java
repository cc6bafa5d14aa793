/*
 * Sets a shared BooleanRef to true when it receives a JSONArray with at least one element. An
 * empty array leaves the flag as it was, and nothing here ever resets it to false.
 */
package app.playlist2;

import org.json.JSONArray;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonEmptyArrayHandler extends Lambda<Unit> implements Function1<JSONArray, Unit> {
    public final BooleanRef owner;

    public NonEmptyArrayHandler(BooleanRef owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(JSONArray arr) {
        StringDecoder.decode(-149600348912028L);
        if (arr.length() > 0) {
            BooleanRef boolHolder = this.owner;
            boolHolder.element = true;
        }
        return Unit.INSTANCE;
    }
}
