/*
 * Runs the archive search for an ItemSheet's programme. It passes ShowMenuAction as the fallback
 * for no matches and OpenPlayerAction as the selection handler.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSheetAction extends Lambda implements Function0 {

    public final ItemSheet sheet;

    public ShowSheetAction(ItemSheet itemSheet) {
        super(0);
        this.sheet = itemSheet;
    }

    public final Object invoke() {
        ItemSheet itemSheet = this.sheet;
        Activity activity = itemSheet.activity;
        EpgProgram epg2 = itemSheet.item.epg;
        // A programme without EPG data does nothing here, and the menu is not reopened.
        if (epg2 != null) {
            ItemSheet.showArchiveSearch(activity, epg2, new ShowMenuAction(itemSheet), new OpenPlayerAction(this.sheet));
        }
        return Unit.INSTANCE;
    }
}
