/*
 * Stateless mapper from a VodItem to its info.title. It captures nothing, so the single INSTANCE
 * is shared.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import kotlin.jvm.functions.Function1;

public final class GetItemTitleMapper extends Lambda implements Function1 {
    public static final GetItemTitleMapper INSTANCE = new GetItemTitleMapper();

    public GetItemTitleMapper() {
        super(1);
    }

    @Override // za.Function1
    public Object invoke(Object obj) {
        // An argument that is not a VodItem throws ClassCastException.
        return ((VodItem) obj).info.title;
    }
}
