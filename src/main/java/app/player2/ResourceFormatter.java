/*
 * Builds one ItemSheet for the programme at construction, passing activity, onDismiss and mask as
 * given; every show call opens that same sheet's menu.
 */
package app.player2;

import android.app.Activity;

import app.channel.Program;
import kotlin.jvm.functions.Function0;

/**
 * The sheet of a programme (details, watchlist, reminders); see ItemSheet.
 */
public final class ResourceFormatter {
    public final ItemSheet sheet;

    public ResourceFormatter(Program program, Activity activity, Function0<?> onDismiss, int mask) {
        this.sheet = new ItemSheet(program, activity, onDismiss, mask);
    }

    public final void show() {
        sheet.showMenu();
    }
}
