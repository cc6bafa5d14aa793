/*
 * Action for the list columns item that asks AppUi for the main screen fragment of the state's
 * activity and calls MainFragment's showLauncher helper on it.
 */
package app.settings;

import app.settings2.AppUi;
import studio.daldefen.ottnavigator.MainFragment;

public final class ShowLauncherAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ShowLauncherAction INSTANCE = new ShowLauncherAction();

    public ShowLauncherAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState hudState = (ServiceSetupState) p0;
        MainFragment mainFragment = AppUi.INSTANCE.getMainScreen(hudState.activity);
        // When AppUi finds no main screen for this activity there is nothing to show, so the
        // action returns Unit without doing anything.
        if (mainFragment != null) {
            MainFragment.showLauncher$default(mainFragment, false, false, true, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
