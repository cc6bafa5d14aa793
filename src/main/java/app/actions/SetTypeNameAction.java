/*
 * A one-argument function that records an icon category's enum constant name as the type of a
 * CatMeta.
 */
package app.actions;

import app.catalog.CatMeta;
import kotlin.jvm.internal.Lambda;
import app.provider.IconCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetTypeNameAction extends Lambda implements Function1 {
    public final IconCategory type;

    public SetTypeNameAction(IconCategory type) {
        super(1);
        this.type = type;
    }

    @Override
    public Object invoke(Object object) {
        CatMeta it = (CatMeta) object;
        // name() gives the constant's declared name, not a display label.
        it.type = this.type.name();
        return Unit.INSTANCE;
    }
}
