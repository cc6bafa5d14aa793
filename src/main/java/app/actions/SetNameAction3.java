/*
 * One-argument update applied to a category's CatMeta: it sets the folder field to the stored name
 * after passing it through StringUtils.trimName. SetNameThenRunAction builds one of these and
 * hands it to the category list's update.
 */
package app.actions;

import app.catalog.CatMeta;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetNameAction3 extends Lambda implements Function1 {
    public final String name;

    public SetNameAction3(String string) {
        super(1);
        this.name = string;
    }

    @Override
    public Object invoke(Object object) {
        CatMeta categoryFlags = (CatMeta)object;
        StringDecoder.decode(-186309434390940L);
        categoryFlags.folder = StringUtils.trimName(this.name);
        return Unit.INSTANCE;
    }
}
