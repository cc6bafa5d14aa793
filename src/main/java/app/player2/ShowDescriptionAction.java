/*
 * Kotlin function that loads a show into a description view, set up by one of two constructors: a
 * channel browser with a program, or a search dialog with an item of any type.
 */
package app.player2;

import kotlin.Unit;
import app.channel.Program;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SearchDialog owner;
    public final Object argument;

    public final Program  item;

    public final ChannelBrowser browser;

    @Override
    public kotlin.Unit invoke() {
        // A non-null browser selects the browser setup; otherwise the search dialog's own
        // description view gets the argument.
        if (browser != null) {
            ShowDescriptionView.loadShowWithDefaults(this.browser.descView, this.item, false, 2, null);
            return Unit.INSTANCE;
        }
        ShowDescriptionView s = owner.views.description;
        ShowDescriptionView.loadShowWithDefaults(s, argument, false, 2, (Object) null);
        return kotlin.Unit.INSTANCE;
    }

    public ShowDescriptionAction(SearchDialog owner, Object argument) {
        super(0);
        this.owner = owner;
        this.argument = argument;
        this.item = null;
        this.browser = null;
    }

    public ShowDescriptionAction(ChannelBrowser browser, Program program) {
        super(0);
        this.browser = browser;
        this.item = program;
        this.owner = null;
        this.argument = null;
    }
}
