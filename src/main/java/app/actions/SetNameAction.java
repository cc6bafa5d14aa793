/*
 * Update for a category's metadata that sets its folder to the stored name, replacing any earlier
 * folder. A null name is stored as null.
 */
package app.actions;

import app.catalog.CatMeta;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class SetNameAction extends Lambda implements Function1 {

    public final String name;

    public SetNameAction(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        CatMeta meta = (CatMeta) obj;
        StringDecoder.decode(-183612194929052L);
        meta.folder = this.name;
        return Unit.INSTANCE;
    }
}
