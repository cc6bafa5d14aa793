package app.player2;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Loads the captured item into the search dialog's description view when invoked.
 */
public final class ShowDescriptionAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SearchDialog owner;
    public final Object argument;

    @Override
    public kotlin.Unit invoke() {
        ShowDescriptionView s = owner.views.description;
        ShowDescriptionView.loadShowWithDefaults(s, argument, false, 2, (Object) null);
        return kotlin.Unit.INSTANCE;
    }

    public ShowDescriptionAction(SearchDialog owner, Object argument) {
        super(0);
        this.owner = owner;
        this.argument = argument;
    }
}
