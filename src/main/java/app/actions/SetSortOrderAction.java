/*
 * Metadata updater applied through update on a category's CatMeta. It assigns the captured sort
 * value to catMeta.sort; OpenEditorIfAllowedAction creates it.
 */
package app.actions;

import app.catalog.CatMeta;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetSortOrderAction extends Lambda implements Function1 {
    public final Integer $value;

    public SetSortOrderAction(Integer num) {
        super(1);
        this.$value = num;
    }

    @Override // za.Function1
    public Object invoke(Object obj) {
        CatMeta catMeta2 = (CatMeta) obj;
        StringDecoder.decode(-188658781501852L);
        // A null $value is stored as is, replacing any earlier sort order with null.
        catMeta2.sort = this.$value;
        return Unit.INSTANCE;
    }
}
