package app.actions;

import app.collections.LambdaBase;
import app.media.parse.VodItem;
import za.Function1;

/**
 * Shared stateless mapper from a VodItem to its info title.
 */
public final class GetItemTitleMapper extends LambdaBase implements Function1 {
    public static final GetItemTitleMapper INSTANCE = new GetItemTitleMapper();

    public GetItemTitleMapper() {
        super(1);
    }

    @Override // za.Function1
    public Object invoke(Object obj) {
        return ((VodItem) obj).info.title;
    }
}
