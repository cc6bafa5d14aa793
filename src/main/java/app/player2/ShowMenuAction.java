package app.player2;

import app.collections.Lambda;
import oa.Unit;
import za.Function0;

public final class ShowMenuAction extends Lambda implements Function0 {

    public final ItemSheet sheet;

    public ShowMenuAction(ItemSheet itemSheet) {
        super(0);
        this.sheet = itemSheet;
    }

    /**
     * Reopens the program's own menu sheet.
     */
    public final Object invoke() {
        this.sheet.showMenu();
        return Unit.INSTANCE;
    }
}
