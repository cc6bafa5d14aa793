/*
 * Opens either the setup flow or a numeric prompt for child mode, depending on whether a child
 * mode name is saved, and does nothing while AppState.flagEnabled is set.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppState;
import app.player2.NumberInputDialog;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class ChildModeNameSubmitAction extends Lambda implements Function1 {

    public static final ChildModeNameSubmitAction INSTANCE = new ChildModeNameSubmitAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-27060636989852L);
        AppState appState = AppState.NONE;
        // With flagEnabled true neither screen is shown and Unit is returned at once.
        if (!AppState.flagEnabled) {
            String childModeName = Settings.getString(Settings.childModeName, false, 1, null);
            // Null, empty and whitespace-only names all count as blank, so a saved name of "  "
            // also leads to the setup screen rather than the prompt.
            boolean blank = childModeName == null || StringsKt.isBlank(childModeName);
            if (blank) {
                SearchItem.showSetup(new ServiceSetupItem(), serviceSetupState.activity, null, 2, null);
            } else {
                // The saved name and the setup state go into a ServiceCodeMatcher that the dialog
                // receives, and the dialog is shown on the state's activity.
                new NumberInputDialog(StringDecoder.decode(-27077816859036L), 0, new ServiceCodeMatcher(childModeName, serviceSetupState), 2).show(serviceSetupState.activity);
            }
        }
        return Unit.INSTANCE;
    }

    public ChildModeNameSubmitAction() {
        super(1);
    }
}
