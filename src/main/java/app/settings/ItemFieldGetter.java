/*
 * Reads the isLocked field of the given ServiceSetupState; PipPositionSettings hands it to its
 * parent SearchItem. A null argument passes the cast but makes the field read throw
 * NullPointerException.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemFieldGetter extends Lambda implements Function1 {
    public static final ItemFieldGetter INSTANCE = new ItemFieldGetter();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return state.isLocked;
    }

    public ItemFieldGetter() {
        super(1);
    }
}
