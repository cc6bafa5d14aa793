package app.settings;

import app.actions.ChannelManagerScreen;
import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function1;

/**
 * Opens the channel manager screen for the HUD's channel manager on its activity.
 */
public final class ShowDialogAction extends LambdaBase implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        new ChannelManagerScreen(hudState.channelManager, null, null, 6).showMenu(hudState.activity);
        return Unit.INSTANCE;
    }

    public ShowDialogAction() {
        super(1);
    }
}
