/*
 * Binds one settings item onto a bottom sheet row. The row text comes from the item's title
 * lambda, and the description from its hint lambda, both run against the captured state. The
 * toggle comes from the boolean setting stored under the item's icon field.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemTextBinder extends Lambda implements Function1 {
    public final SearchItem preference;
    public final ServiceSetupState state;

    public ItemTextBinder(SearchItem preferenceItem, ServiceSetupState serviceSetupState) {
        super(1);
        this.preference = preferenceItem;
        this.state = serviceSetupState;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheet.Item item = (BottomSheet.Item) obj;
        Function1<ServiceSetupState, String> function12 = preference.title;
        // If the title or hint lambda is absent, the text or description is left null instead of
        // failing.
        item.text = function12 == null ? null : function12.invoke(state);
        item.setToggle(Settings.booleanValue(preference.icon, false, 1, null));
        Function1<ServiceSetupState, CharSequence> function13 = preference.hint;
        item.description = function13 != null ? function13.invoke(state) : null;
        return Unit.INSTANCE;
    }
}
