/*
 * Zero-argument callback that reopens an ItemSheet's programme menu. ShowSheetAction uses it as
 * the fallback when the archive search finds nothing.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMenuAction extends Lambda implements Function0 {

    public final ItemSheet sheet;

    public ShowMenuAction(ItemSheet itemSheet) {
        super(0);
        this.sheet = itemSheet;
    }

    public final Object invoke() {
        this.sheet.showMenu();
        return Unit.INSTANCE;
    }
}
