/*
 * Constructs a SearchDialog on the controller's activity with fixed arguments, does not store the
 * new dialog, and returns Unit right after construction.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player2.SearchDialog;

import app.player.PlaybackController;

public final class PlayerDialogOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerDialogOpener INSTANCE = new PlayerDialogOpener();

    public PlayerDialogOpener() {
        super(1);
    }

    public Object invoke(Object obj) {
        new SearchDialog(((PlaybackController) obj).activity, null, false, true, null, null, 54);
        return kotlin.Unit.INSTANCE;
    }
}
