package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Program;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import kotlin.jvm.functions.Function0;

public final class ShowDescriptionAction extends Lambda implements Function0 {

    public final Program  item;

    public final ChannelBrowser owner;

    /**
     * Binds the given program into the browser's description view when invoked.
     */
    public ShowDescriptionAction(ChannelBrowser browser, Program program) {
        super(0);
        this.owner = browser;
        this.item = program;
    }

    public final Object invoke() {
        ShowDescriptionView.bindShow$default(this.owner.descView, this.item, false, 2, null);
        return Unit.INSTANCE;
    }
}
