/*
 * Fills a bottom sheet item from a SearchItem and the setup state. The text comes from the item's
 * title function, or from the owner's lazyFallback when the title function is missing or returns
 * null. The toggle is set from whether the owner value is truthy. The description comes from the
 * hint function.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemTextBinder2
        extends Lambda implements Function1 {
    public final SearchItem item;
    public final ServiceSetupState context;

    public ItemTextBinder2(SearchItem searchItem, ServiceSetupState serviceSetupState) {
        super(1);
        this.item = searchItem;
        this.context = serviceSetupState;
    }

    public final Object invoke(Object obj) {
        String str;
        BottomSheet.Item sheetItem = (BottomSheet.Item) obj;
        Function1<ServiceSetupState, String> titleFunction = this.item.title;
        CharSequence description = null;
        if (titleFunction == null) {
            str = null;
        } else {
            str = titleFunction.invoke(this.context);
        }
        // A title function that returns null falls through to the fallback, the same as a missing
        // one. If the fallback is also absent, the text stays null.
        if (str == null) {
            Function0<String> fallbackFunction = this.item.owner.lazyFallback;
            if (fallbackFunction == null) {
                str = null;
            } else {
                str = fallbackFunction.invoke();
            }
        }
        sheetItem.text = str;
        sheetItem.setToggle(this.item.owner.isTruthy());
        Function1<ServiceSetupState, CharSequence> hintFunction = this.item.hint;
        if (hintFunction != null) {
            description = hintFunction.invoke(this.context);
        }
        // Without a hint function the description is set to null, which clears any earlier
        // description on the reused item.
        sheetItem.description = description;
        return Unit.INSTANCE;
    }
}
